// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import java.util.Arrays;
import java.util.List;

public class ProcessTransformerPred extends TransformerPred {

	public ProcessTransformerPred(Object... children) {
		super(children);
	}

	public List<Object> getCircusProcess() {
		return Arrays.asList(getSpec(), getImpl());
	}
}
