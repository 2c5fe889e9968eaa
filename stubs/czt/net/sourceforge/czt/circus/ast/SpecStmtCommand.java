// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.z.ast.ZNameList;

public class SpecStmtCommand extends CircusAction {

	public SpecStmtCommand(Object... children) {
		super(children);
	}

	public ZNameList getZFrame() {
		return (ZNameList) children[0];
	}
}
