// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.z.ast.Name;

public class ActionPara extends Term {

	public ActionPara(Object... children) {
		super(children);
	}

	public Name getName() {
		return (Name) children[0];
	}

	public CircusAction getCircusAction() {
		return (CircusAction) children[1];
	}
}
