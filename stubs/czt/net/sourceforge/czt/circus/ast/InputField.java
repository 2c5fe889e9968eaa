// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.base.ast.Term;

public class InputField extends Term {

	public InputField(Object... children) {
		super(children);
	}
}
