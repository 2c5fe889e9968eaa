/*
 * Collects jokers in depth-first pre-order: juntar adds a term that is a Joker, then still
 * recurses into its Term children, so jokers nested in jokers also appear; non-Term children are
 * skipped.
 */
package garreRa.core.util;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.zpatt.ast.Joker;

public class JokersGetterVisitor {

	/**
	 * Every joker in the term, in order, repeats kept.
	 */
	public static List<Term> getJokers(Term term) {
		List<Term> result = new ArrayList<Term>();
		juntar(term, result);
		return result;
	}

	private static void juntar(Term term, List<Term> result) {
		if (term instanceof Joker) {
			result.add(term);
		}
		for (Object filho : term.getChildren()) {
			if (filho instanceof Term) {
				juntar((Term) filho, result);
			}
		}
	}
}
