// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

public class JokerDeclListBinding extends Binding {

	public JokerDeclListBinding(Object... children) {
		super(children);
	}
}
