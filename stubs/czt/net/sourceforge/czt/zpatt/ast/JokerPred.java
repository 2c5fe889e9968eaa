// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

import net.sourceforge.czt.z.ast.Pred;

public class JokerPred extends Pred implements Joker {

	public JokerPred(Object... children) {
		super(children);
	}
}
