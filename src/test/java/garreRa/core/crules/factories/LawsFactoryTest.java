/*
 * Checks the laws each factory makes, describing each as its LawNumberAnn number, its LawType and
 * its name. Each expected name ends with its type in brackets. ChaosLawsFactory labels its
 * copy-to-name law with its own type but its copy-to-expression law with the base type.
 */
package garreRa.core.crules.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.czt.circuspatt.util.CircusLaw;

import org.junit.Test;

public class LawsFactoryTest {

	private final Internacional inter = new Internacional();

	private List<String> descrever(List<CircusLaw> leis) {
		List<String> result = new ArrayList<String>();
		for (CircusLaw lei : leis) {
			// LawType is looked up as an annotation and printed by its toString,
			// ACTION_REFINEMENT_ for instance.
			result.add(lei.getAnn(LawNumberAnn.class).getNumber() + " " + lei.getAnn(LawType.class) + " "
					+ lei.getName());
		}
		return result;
	}

	@Test
	public void buildsTheCatalogue() {
		ActionLawsFactory acoes = new ActionLawsFactory(inter);
		assertEquals(Arrays.asList(
				"Cpy_Rule_Name ACTION_REFINEMENT_ Cópia da definição de uma ação chamada [ACTION_REFINEMENT_]",
				"Cpy_Rule_Expr ACTION_REFINEMENT_ Cópia de uma definição para o nome da ação [ACTION_REFINEMENT_]"),
				descrever(acoes.createAll()));
		// The wrtV law is checked on its own because createAll leaves it out of the list above.
		assertEquals(Arrays.asList("TestWrtV ACTION_REFINEMENT_ Teste wrtV [ACTION_REFINEMENT_]"),
				descrever(Arrays.asList(acoes.criarLeiTesteWrtV())));
		assertEquals(Arrays.asList("C.47 ACTION_REFINEMENT_ASSUMPTION Distribuição de suposição sobre prefixo de"
				+ " entrada [ACTION_REFINEMENT_ASSUMPTION]"), descrever(new AssumptionsLawsFactory(inter).createAll()));
		// The alternation and chaos factories give empty lists from createAll.
		assertTrue(new AlternationLawsFactory(inter).createAll().isEmpty());
		assertTrue(new ChaosLawsFactory(inter).createAll().isEmpty());
	}

	@Test
	public void subclassesNameInheritedLawsWithTheirType() {
		assertTrue(new ChaosLawsFactory(inter).criarLeiDeCopiaParaNome().getName()
				.endsWith("[ACTION_REFINEMENT_CHAOS]"));
		assertTrue(new ChaosLawsFactory(inter).criarLeiDeCopiaParaExpressao().getName()
				.endsWith("[ACTION_REFINEMENT_]"));
	}
}
