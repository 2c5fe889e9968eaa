// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

/** A pattern variable: children are its name and id; its kind is the class it extends. */
public interface Joker {

	Object[] getChildren();

	default String getName() {
		return (String) getChildren()[0];
	}
}
