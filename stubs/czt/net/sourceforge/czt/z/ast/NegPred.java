// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

public class NegPred extends Pred {

	public NegPred(Object... children) {
		super(children);
	}
}
