// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circuspatt.ast;

import net.sourceforge.czt.circus.ast.CircusProcess;
import net.sourceforge.czt.zpatt.ast.Joker;

public class JokerProcess extends CircusProcess implements Joker {

	public JokerProcess(Object... children) {
		super(children);
	}
}
