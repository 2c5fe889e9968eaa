// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circuspatt.ast;

import net.sourceforge.czt.circus.ast.CircusAction;
import net.sourceforge.czt.zpatt.ast.Joker;

public class JokerAction extends CircusAction implements Joker {

	public JokerAction(Object... children) {
		super(children);
	}
}
