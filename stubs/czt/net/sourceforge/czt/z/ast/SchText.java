// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.ast.Term;

public class SchText extends Term {

	public SchText(Object... children) {
		super(children);
	}

	public ZDeclList getZDeclList() {
		return (ZDeclList) children[0];
	}

	public Pred getPred() {
		return (Pred) children[1];
	}
}
