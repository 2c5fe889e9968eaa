// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.base.ast.Term;

public abstract class CircusProcess extends Term {

	protected CircusProcess(Object... children) {
		super(children);
	}
}
