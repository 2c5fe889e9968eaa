// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.visitor.TermVisitor;
import net.sourceforge.czt.z.visitor.AndPredVisitor;

public class AndPred extends Pred {

	public AndPred(Object... children) {
		super(children);
	}

	public Pred getLeftPred() {
		return (Pred) children[0];
	}

	public Pred getRightPred() {
		return (Pred) children[1];
	}

	@SuppressWarnings("unchecked")
	@Override
	public <R> R accept(TermVisitor<R> visitor) {
		return visitor instanceof AndPredVisitor ? ((AndPredVisitor<R>) visitor).visitAndPred(this)
				: super.accept(visitor);
	}
}
