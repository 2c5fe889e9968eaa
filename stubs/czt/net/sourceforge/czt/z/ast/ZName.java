// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

public class ZName extends Name {

	public ZName(Object... children) {
		super(children);
	}

	public String getWord() {
		return (String) children[0];
	}

	@Override
	public String toString() {
		return getWord();
	}
}
