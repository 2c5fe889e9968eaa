// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

import net.sourceforge.czt.z.ast.Expr;

public class JokerExpr extends Expr implements Joker {

	public JokerExpr(Object... children) {
		super(children);
	}
}
