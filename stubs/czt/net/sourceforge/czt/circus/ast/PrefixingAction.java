// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

public class PrefixingAction extends CircusAction {

	public PrefixingAction(Object... children) {
		super(children);
	}
}
