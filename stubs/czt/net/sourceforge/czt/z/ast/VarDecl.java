// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

public class VarDecl extends Decl {

	public VarDecl(Object... children) {
		super(children);
	}

	public ZNameList getZNameList() {
		return (ZNameList) children[0];
	}

	public Expr getExpr() {
		return (Expr) children[1];
	}
}
