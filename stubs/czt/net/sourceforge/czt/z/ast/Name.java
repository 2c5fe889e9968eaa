// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.ast.Term;

public abstract class Name extends Term {

	protected Name(Object... children) {
		super(children);
	}
}
