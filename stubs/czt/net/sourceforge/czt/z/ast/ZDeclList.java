// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

public class ZDeclList extends DeclList {

	public ZDeclList(Object... children) {
		super(children);
	}
}
