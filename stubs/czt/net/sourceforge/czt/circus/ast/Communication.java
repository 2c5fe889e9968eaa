// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.base.ast.Term;

public class Communication extends Term {

	public Communication(Object... children) {
		super(children);
	}
}
