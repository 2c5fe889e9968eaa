// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import java.util.Arrays;
import java.util.List;

public class ActionTransformerPred extends TransformerPred {

	public ActionTransformerPred(Object... children) {
		super(children);
	}

	public List<Object> getCircusAction() {
		return Arrays.asList(getSpec(), getImpl());
	}
}
