// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

public class SchExpr extends Expr {

	public SchExpr(Object... children) {
		super(children);
	}

	public SchText getSchText() {
		return (SchText) children[0];
	}
}
