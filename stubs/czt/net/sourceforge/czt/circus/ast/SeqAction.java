// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

public class SeqAction extends CircusAction {

	public SeqAction(Object... children) {
		super(children);
	}
}
