// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

public class BasicProcess extends CircusProcess {

	public BasicProcess(Object... children) {
		super(children);
	}
}
