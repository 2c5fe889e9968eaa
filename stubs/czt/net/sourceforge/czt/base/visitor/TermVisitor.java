// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.base.visitor;

import net.sourceforge.czt.base.ast.Term;

public interface TermVisitor<R> {
	R visitTerm(Term term);
}
