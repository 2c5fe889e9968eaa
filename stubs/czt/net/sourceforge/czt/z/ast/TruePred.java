// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

public class TruePred extends Pred {

	public TruePred(Object... children) {
		super(children);
	}

	@Override
	public String toString() {
		return "true";
	}
}
