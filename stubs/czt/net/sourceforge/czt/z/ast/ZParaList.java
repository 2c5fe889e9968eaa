// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.ast.ListTerm;
import net.sourceforge.czt.base.ast.Term;

public class ZParaList extends ListTerm<Term> {

	public ZParaList(Object... children) {
		super(children);
	}
}
