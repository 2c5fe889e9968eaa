/*
 * Annotation that holds one real AST term, set at construction and exposed read-only through
 * getRealTerm.
 */
package garreRa.core.annotations;

import net.sourceforge.czt.base.ast.Term;

public class TemporaryTermAnn {

	private Term realTerm;
	
	public TemporaryTermAnn (Term realTerm){
		setRealTerm(realTerm);
	}

	public Term getRealTerm() {
		return realTerm;
	}

	private void setRealTerm(Term realTerm) {
		this.realTerm = realTerm;
	}
}
