/*
 * Contract for annotations that wrap one AST term, with deep copy and empty-instance creation.
 */
package garreRa.core.astmodifiers;

import net.sourceforge.czt.base.ast.Term;

public interface IASTModifierAnn extends Cloneable {

	public void setTerm(Term newTerm);
	public Term getTerm();
	public IASTModifierAnn clone() throws CloneNotSupportedException;
	public IASTModifierAnn create();
}
