// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

public class JokerPredBinding extends Binding {

	public JokerPredBinding(Object... children) {
		super(children);
	}
}
