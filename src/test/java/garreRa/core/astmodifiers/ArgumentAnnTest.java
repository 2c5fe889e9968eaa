/*
 * Checks the argument annotations: clone must give the same class holding an equal but distinct
 * term, create an empty one of the same class, and a process reference must carry the process it
 * names.
 */
package garreRa.core.astmodifiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import garreRa.ProgramaExemplo;

import java.util.Arrays;

import net.sourceforge.czt.z.ast.RefExpr;

import org.junit.Test;

public class ArgumentAnnTest {

	@Test
	public void copiesAndCreatesEmpty() throws Exception {
		ProgramaExemplo p = new ProgramaExemplo();
		// Given its term through setTerm, where the other two take it in the constructor.
		CommunicationArgumentAnn comunicacao = new CommunicationArgumentAnn();
		comunicacao.setTerm(p.comunicacao);
		for (IASTModifierAnn ann : Arrays.asList(new ActionArgumentAnn(p.prefixo), new ProcessArgumentAnn(p.processo),
				comunicacao)) {
			IASTModifierAnn copia = ann.clone();
			assertSame(ann.getClass(), copia.getClass());
			assertEquals(ann.getTerm(), copia.getTerm());
			// Equal structure in a different object shows the term was copied.
			assertNotSame(ann.getTerm(), copia.getTerm());
			IASTModifierAnn vazia = ann.create();
			assertSame(ann.getClass(), vazia.getClass());
			assertNull(vazia.getTerm());
		}
	}

	@Test
	public void refersToAProcessThroughAnExpression() throws Exception {
		ProgramaExemplo p = new ProgramaExemplo();
		// The annotation on the reference keeps the very process object, not a copy.
		RefExpr ref = ProcessArgumentAnn.montarReferenciaProcesso(p.processo);
		assertSame(p.processo, ref.getAnn(ProcessArgumentAnn.class).getTerm());
	}
}
