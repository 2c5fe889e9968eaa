package garreRa.core.crules;

import net.sourceforge.czt.base.ast.Term;

public class UpdateVisitor {

	/**
	 * A new program in which the subterm that is old itself, not an equal copy, is replaced by
	 * novo. The nodes above it are copied and the rest is shared, so the given program is left as
	 * it was.
	 */
	public static Term update(Term old, Term novo, Term program) {
		if (program == old) {
			return novo;
		}
		Object[] filhos = program.getChildren().clone();
		boolean mudou = false;
		for (int i = 0; i < filhos.length; i++) {
			if (filhos[i] instanceof Term) {
				Term filho = update(old, novo, (Term) filhos[i]);
				mudou |= filho != filhos[i];
				filhos[i] = filho;
			}
		}
		if (!mudou) {
			return program;
		}
		Term result = program.create(filhos);
		result.getAnns().addAll(program.getAnns());
		return result;
	}
}
