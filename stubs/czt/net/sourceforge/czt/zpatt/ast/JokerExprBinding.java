// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

public class JokerExprBinding extends Binding {

	public JokerExprBinding(Object... children) {
		super(children);
	}
}
