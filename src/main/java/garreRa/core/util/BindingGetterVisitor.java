package garreRa.core.util;

import garreRa.util.Pair;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.zpatt.ast.Binding;

public class BindingGetterVisitor {

	/**
	 * The joker's name and the term bound to it, which may be null.
	 */
	public static Pair<String, Term> getMap(Binding binding) {
		return new Pair<String, Term>(binding.getJoker().getName(), binding.getTerm());
	}
}
