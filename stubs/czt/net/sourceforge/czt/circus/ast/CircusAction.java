// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.base.ast.Term;

public abstract class CircusAction extends Term {

	protected CircusAction(Object... children) {
		super(children);
	}
}
