/*
 * Gives a joker term's name; any non-Joker argument throws ClassCastException.
 */
package garreRa.core.util;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.zpatt.ast.Joker;

public class JokerNameGetterVisitor {

	public static String getName(Term joker) {
		return ((Joker) joker).getName();
	}
}
