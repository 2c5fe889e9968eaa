// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.ast.ListTerm;

public class ZExprList extends ListTerm<Expr> {

	public ZExprList(Object... children) {
		super(children);
	}
}
