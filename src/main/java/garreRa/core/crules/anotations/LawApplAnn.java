package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.util.BindingGetterVisitor;
import garreRa.util.CRefineAnnotation;
import garreRa.util.Pair;

import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.impl.ZFactoryImpl;
import net.sourceforge.czt.zpatt.ast.Binding;

/**
 * Anotação de um coringa da lei que se liga a um termo por si mesma, durante a aplicação.
 */
public abstract class LawApplAnn implements CRefineAnnotation {

	protected static final ZFactory factory = new ZFactoryImpl();

	/**
	 * Binds jokers by adding to unificacao, and returns the jokers it bound.
	 */
	public abstract Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro,
			LawAnswer resposta) throws Exception;

	/**
	 * The term bound to the joker of that name, or null.
	 */
	public static Term findOriginal(String jokerName, Set<Binding> bindings) {
		for (Binding binding : bindings) {
			Pair<String, Term> mapeamento = BindingGetterVisitor.getMap(binding);
			if (mapeamento.getFirst().equals(jokerName)) {
				return mapeamento.getSecond();
			}
		}
		return null;
	}
}
