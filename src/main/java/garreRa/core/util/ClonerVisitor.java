package garreRa.core.util;

import garreRa.core.crules.BuilderVisitor;

import java.util.Collections;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.zpatt.ast.Binding;

public class ClonerVisitor {

	/**
	 * Deep copy of the same type, with the annotations kept and the IASTModifierAnns copied. Null
	 * gives null.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Term> T cloneTermRemovingRelationsStack(T term) {
		return (T) BuilderVisitor.build(term, Collections.<Binding>emptySet());
	}
}
