/*
 * Checks XiRuleApplicationLeftAnn, whose apply reads the predicate and dashed declarations bound
 * by a unification and binds the vars joker. ligacoes builds that unification from a predicate
 * text and the sample's declaration of v, v', w, w' : T. A conjunction of equalities of the form
 * x' = x must yield the undashed names with their type; other predicates and names not declared
 * must be rejected.
 */
package garreRa.core.crules.anotations;

import static garreRa.ProgramaExemplo.f;
import static garreRa.ProgramaExemplo.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import garreRa.ProgramaExemplo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.zpatt.ast.Binding;

import org.junit.Test;

public class XiRuleApplicationLeftAnnTest {

	private final XiRuleApplicationLeftAnn ann = new XiRuleApplicationLeftAnn(f.createJokerDeclList("vars", null),
			f.createJokerDeclList("dashed", null), f.createJokerPred("P", null));

	private Set<Binding> ligacoes(String predicado) throws Exception {
		Set<Binding> result = new HashSet<Binding>();
		result.add(f.createBinding(ann.getPredicado(), parse(predicado, Pred.class)));
		result.add(f.createBinding(ann.getVariaveisDashed(), new ProgramaExemplo().declaracoes));
		return result;
	}

	@Test
	public void declaresTheVariablesOfTheEqualities() throws Exception {
		Set<Binding> unificacao = ligacoes("v' = v \u2227 w' = w");
		// apply returns a set holding only the vars joker; findOriginal then gives its bound
		// value, so v' = v ∧ w' = w yields one declaration of v and w of type T.
		assertEquals(Collections.singleton(ann.getVariaveis()), ann.apply(null, unificacao, null, null));
		assertEquals("[VarDecl([v, w], T)]", LawApplAnn.findOriginal("vars", unificacao).toString());
	}

	@Test
	public void rejectsOtherPredicatesAndUndeclaredNames() {
		// COD0614 for a conjunct that is not an equality, or an equality not of the form x' = x
		// such as v = w; COD0615 for u, which the declarations lack.
		assertEquals("COD0614", assertThrows(XiRuleApplicationException.class,
				() -> ann.apply(null, ligacoes("v' = v \u2227 v \u2208 w"), null, null)).getMessage());
		assertEquals("COD0614", assertThrows(XiRuleApplicationException.class,
				() -> ann.apply(null, ligacoes("v = w"), null, null)).getMessage());
		assertEquals("COD0615", assertThrows(XiRuleApplicationException.class,
				() -> ann.apply(null, ligacoes("u' = u"), null, null)).getMessage());
	}
}
