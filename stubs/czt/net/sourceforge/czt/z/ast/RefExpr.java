// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.util.UnsupportedAstClassException;

public class RefExpr extends Expr {

	public RefExpr(Object... children) {
		super(children);
	}

	public Name getName() {
		return (Name) children[0];
	}

	public ZName getZName() {
		if (children[0] instanceof ZName) {
			return (ZName) children[0];
		}
		throw new UnsupportedAstClassException();
	}

	@Override
	public String toString() {
		return String.valueOf(children[0]);
	}
}
