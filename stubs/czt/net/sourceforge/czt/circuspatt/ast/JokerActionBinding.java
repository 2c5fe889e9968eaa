// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circuspatt.ast;

import net.sourceforge.czt.zpatt.ast.Binding;

public class JokerActionBinding extends Binding {

	public JokerActionBinding(Object... children) {
		super(children);
	}
}
