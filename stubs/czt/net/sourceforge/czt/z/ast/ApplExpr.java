// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

public class ApplExpr extends Expr {

	public ApplExpr(Object... children) {
		super(children);
	}

	public Expr getLeftExpr() {
		return (Expr) children[0];
	}

	public Expr getRightExpr() {
		return (Expr) children[1];
	}
}
