// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

import net.sourceforge.czt.z.ast.DeclList;

public class JokerDeclList extends DeclList implements Joker {

	public JokerDeclList(Object... children) {
		super(children);
	}
}
