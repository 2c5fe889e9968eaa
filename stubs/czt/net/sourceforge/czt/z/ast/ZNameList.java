// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.ast.ListTerm;

public class ZNameList extends ListTerm<Name> {

	public ZNameList(Object... children) {
		super(children);
	}
}
