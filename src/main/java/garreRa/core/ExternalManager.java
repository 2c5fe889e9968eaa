package garreRa.core;

import garreRa.core.annotations.TemporaryTermAnn;

import net.sourceforge.czt.base.ast.Term;

public class ExternalManager {

	/**
	 * True when the term wraps a real term through a TemporaryTermAnn.
	 */
	public static boolean isTemporaryTerm(Term term) {
		return term.getAnn(TemporaryTermAnn.class) != null;
	}
}
