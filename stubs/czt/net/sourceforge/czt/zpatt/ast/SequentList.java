// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.zpatt.ast;

import net.sourceforge.czt.base.ast.ListTerm;

public class SequentList extends ListTerm<Sequent> {

	public SequentList(Object... children) {
		super(children);
	}
}
