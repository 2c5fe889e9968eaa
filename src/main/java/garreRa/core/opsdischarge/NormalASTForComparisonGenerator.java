/*
 * Makes an annotation-free copy of a term so that two terms can be compared with equals.
 */
package garreRa.core.opsdischarge;

import net.sourceforge.czt.base.ast.Term;

public class NormalASTForComparisonGenerator {

	/**
	 * A copy without annotations, for comparison.
	 */
	public static Term gerarFormaNormal(Term term) {
		// create rebuilds each node from its children alone, which drops annotations at every
		// level.
		Object[] filhos = term.getChildren().clone();
		for (int i = 0; i < filhos.length; i++) {
			if (filhos[i] instanceof Term) {
				filhos[i] = gerarFormaNormal((Term) filhos[i]);
			}
		}
		return term.create(filhos);
	}
}
