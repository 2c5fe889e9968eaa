// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circuspatt.util;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.ActionTransformerPred;
import net.sourceforge.czt.circus.ast.ProcessTransformerPred;
import net.sourceforge.czt.zpatt.ast.SequentList;

/** Children: name, transformer predicate and provisos. */
public class CircusLaw extends Term {

	public CircusLaw(Object... children) {
		super(children);
	}

	public String getName() {
		return (String) children[0];
	}

	public boolean isActionLaw() {
		return children[1] instanceof ActionTransformerPred;
	}

	public ActionTransformerPred getActionRel() {
		return (ActionTransformerPred) children[1];
	}

	public boolean isProcessLaw() {
		return children[1] instanceof ProcessTransformerPred;
	}

	public ProcessTransformerPred getProcessRel() {
		return (ProcessTransformerPred) children[1];
	}

	public SequentList getProvisoos() {
		return (SequentList) children[2];
	}
}
