// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circuspatt.ast;

import net.sourceforge.czt.zpatt.ast.Binding;

public class JokerProcessBinding extends Binding {

	public JokerProcessBinding(Object... children) {
		super(children);
	}
}
