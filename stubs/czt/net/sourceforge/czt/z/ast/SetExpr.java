// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.util.UnsupportedAstClassException;

public class SetExpr extends Expr {

	public SetExpr(Object... children) {
		super(children);
	}

	public ZExprList getZExprList() {
		if (children[0] instanceof ZExprList) {
			return (ZExprList) children[0];
		}
		throw new UnsupportedAstClassException();
	}
}
