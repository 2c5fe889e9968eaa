// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

import net.sourceforge.czt.z.ast.Name;

public class JokerName extends Name implements Joker {

	public JokerName(Object... children) {
		super(children);
	}
}
