// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.visitor.TermVisitor;
import net.sourceforge.czt.z.visitor.MemPredVisitor;

public class MemPred extends Pred {

	public MemPred(Object... children) {
		super(children);
	}

	public Expr getLeftExpr() {
		return (Expr) children[0];
	}

	public Expr getRightExpr() {
		return (Expr) children[1];
	}

	public Boolean getMixfix() {
		return (Boolean) children[2];
	}

	@SuppressWarnings("unchecked")
	@Override
	public <R> R accept(TermVisitor<R> visitor) {
		return visitor instanceof MemPredVisitor ? ((MemPredVisitor<R>) visitor).visitMemPred(this)
				: super.accept(visitor);
	}
}
