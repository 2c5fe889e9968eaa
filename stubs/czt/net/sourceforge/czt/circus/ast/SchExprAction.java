// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.z.ast.Expr;

public class SchExprAction extends CircusAction {

	public SchExprAction(Object... children) {
		super(children);
	}

	public Expr getExpr() {
		return (Expr) children[0];
	}
}
