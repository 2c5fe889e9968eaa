package garreRa.core.crules;

import garreRa.core.astmodifiers.IASTModifierAnn;
import garreRa.core.util.BindingGetterVisitor;
import garreRa.core.util.ClonerVisitor;
import garreRa.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.zpatt.ast.Binding;
import net.sourceforge.czt.zpatt.ast.Joker;

/**
 * Builds a copy of a term in which each bound joker is replaced by a copy of its term.
 */
public class BuilderVisitor {

	/**
	 * Unbound jokers stay, with their annotations. Annotations are carried over; an
	 * IASTModifierAnn is rebuilt around the built copy of its own term.
	 */
	public static Term build(Term term, Set<Binding> bindings) {
		Map<String, Term> termos = new HashMap<String, Term>();
		for (Binding binding : bindings) {
			Pair<String, Term> mapeamento = BindingGetterVisitor.getMap(binding);
			termos.put(mapeamento.getFirst(), mapeamento.getSecond());
		}
		return build(term, termos);
	}

	private static Term build(Term term, Map<String, Term> termos) {
		if (term == null) {
			return null;
		}
		if (term instanceof Joker && termos.containsKey(((Joker) term).getName())) {
			return ClonerVisitor.cloneTermRemovingRelationsStack(termos.get(((Joker) term).getName()));
		}
		Object[] filhos = term.getChildren().clone();
		for (int i = 0; i < filhos.length; i++) {
			if (filhos[i] instanceof Term) {
				filhos[i] = build((Term) filhos[i], termos);
			}
		}
		Term result = term.create(filhos);
		for (Object ann : term.getAnns()) {
			if (ann instanceof IASTModifierAnn) {
				IASTModifierAnn modificador = ((IASTModifierAnn) ann).create();
				modificador.setTerm(build(((IASTModifierAnn) ann).getTerm(), termos));
				ann = modificador;
			}
			result.getAnns().add(ann);
		}
		return result;
	}
}
