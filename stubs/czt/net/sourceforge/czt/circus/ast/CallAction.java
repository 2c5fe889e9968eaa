// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.z.ast.Name;

public class CallAction extends CircusAction {

	public CallAction(Object... children) {
		super(children);
	}

	public Name getName() {
		return (Name) children[0];
	}
}
