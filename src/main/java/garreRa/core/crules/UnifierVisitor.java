package garreRa.core.crules;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.rules.unification.UnificationException;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.impl.ZFactoryImpl;
import net.sourceforge.czt.zpatt.ast.Binding;
import net.sourceforge.czt.zpatt.ast.Joker;

/**
 * Unifies a term with a pattern. Annotations are ignored.
 */
public class UnifierVisitor {

	private static final ZFactory factory = new ZFactoryImpl();

	/**
	 * A joker binds its name to the term in its place, which must be of the joker's kind (the
	 * class it extends); one name must always meet equal terms. Other nodes must be of one class,
	 * with equal plain children and unifying term children.
	 */
	public static Set<Binding> unify(Term term, Term pattern) throws UnificationException {
		Set<Binding> result = new HashSet<Binding>();
		unify(term, pattern, new HashMap<String, Term>(), result);
		return result;
	}

	private static void unify(Object term, Object pattern, Map<String, Term> ligados, Set<Binding> result)
			throws UnificationException {
		if (pattern instanceof Joker) {
			Joker joker = (Joker) pattern;
			if (!pattern.getClass().getSuperclass().isInstance(term)) {
				throw new UnificationException(joker.getName() + " does not match " + term);
			}
			Term anterior = ligados.putIfAbsent(joker.getName(), (Term) term);
			if (anterior == null) {
				result.add(factory.createBinding(joker, (Term) term));
			} else if (!anterior.equals(term)) {
				throw new UnificationException(joker.getName() + " meets both " + anterior + " and " + term);
			}
		} else if (pattern instanceof Term && term != null && term.getClass() == pattern.getClass()
				&& ((Term) term).getChildren().length == ((Term) pattern).getChildren().length) {
			Object[] filhos = ((Term) term).getChildren();
			for (int i = 0; i < filhos.length; i++) {
				unify(filhos[i], ((Term) pattern).getChildren()[i], ligados, result);
			}
		} else if (!Objects.equals(term, pattern)) {
			throw new UnificationException(term + " does not match " + pattern);
		}
	}
}
