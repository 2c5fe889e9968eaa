// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.ast.Term;

public class Spec extends Term {

	public Spec(Object... children) {
		super(children);
	}
}
