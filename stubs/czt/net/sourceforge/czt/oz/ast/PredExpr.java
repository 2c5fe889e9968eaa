// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.oz.ast;

import net.sourceforge.czt.z.ast.Expr;
import net.sourceforge.czt.z.ast.Pred;

public class PredExpr extends Expr {

	public PredExpr(Object... children) {
		super(children);
	}

	public Pred getPred() {
		return (Pred) children[0];
	}
}
