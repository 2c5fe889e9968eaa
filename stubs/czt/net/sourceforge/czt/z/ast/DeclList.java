// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import net.sourceforge.czt.base.ast.ListTerm;

public abstract class DeclList extends ListTerm<Decl> {

	protected DeclList(Object... children) {
		super(children);
	}
}
