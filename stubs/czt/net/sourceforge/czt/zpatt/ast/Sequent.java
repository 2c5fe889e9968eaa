// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.z.ast.Pred;

public class Sequent extends Term {

	public Sequent(Object... children) {
		super(children);
	}

	public Pred getPred() {
		return (Pred) children[0];
	}

	public void setPred(Pred pred) {
		children[0] = pred;
	}
}
