// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.base.ast.ListTerm;

public class CircusFieldList extends ListTerm<InputField> {

	public CircusFieldList(Object... children) {
		super(children);
	}
}
