// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

import net.sourceforge.czt.base.ast.Term;

/** A joker and the term bound to it. */
public abstract class Binding extends Term {

	protected Binding(Object... children) {
		super(children);
	}

	public Joker getJoker() {
		return (Joker) children[0];
	}

	public Term getTerm() {
		return (Term) children[1];
	}
}
