// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

public class JokerNameBinding extends Binding {

	public JokerNameBinding(Object... children) {
		super(children);
	}
}
