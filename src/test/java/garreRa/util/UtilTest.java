/*
 * Covers ComentariosUtils joining the texts of all comments with one identifier, the two LaTeX
 * tables being inverse, and the codes the law-application exceptions carry.
 */
package garreRa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import garreRa.core.crules.CancelledApplException;
import garreRa.core.crules.CircusLawApplicationException;
import garreRa.gui.Comentario;
import garreRa.util.circusstring.CircusToLatex;
import garreRa.util.circusstring.LatexToCircus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import net.sourceforge.czt.circus.util.CircusString;

import org.junit.Test;

public class UtilTest {

	@Test
	public void joinsTheLinesOfTheComments() {
		// A null list is reported by isNull.
		ComentariosUtils.setComments(null);
		assertTrue(ComentariosUtils.isNull());
		ComentariosUtils.setComments(new ArrayList<Comentario>(
				Arrays.asList(new Comentario(1, "a\nb"), new Comentario(2, "c"), new Comentario(1, "d"))));
		StringBuffer texto = new StringBuffer();
		assertTrue(ComentariosUtils.getComentarioTxt(1, texto));
		assertEquals("abd", texto.toString());
		// An unknown identifier returns false and leaves the buffer as it was.
		assertFalse(ComentariosUtils.getComentarioTxt(3, texto));
		assertEquals("abd", texto.toString());
	}

	@Test
	public void latexTablesAreInverseButForRefinesAndSimulates() {
		CircusToLatex paraLatex = new CircusToLatex();
		LatexToCircus paraCircus = new LatexToCircus();
		// Each other entry must map back from its LaTeX text to its Circus key.
		for (Map.Entry<String, String> entrada : paraLatex.entradas()) {
			if (!Arrays.asList(CircusString.CIRCREFINES, CircusString.CIRCSIMULATES).contains(entrada.getKey())) {
				assertEquals(entrada.getKey(), paraCircus.get(entrada.getValue()));
			}
		}
		// Only the two excluded symbols are missing from the reverse table, so it has two fewer
		// keys.
		assertEquals(paraLatex.keySet().size() - 2, paraCircus.keySet().size());
	}

	@Test
	public void exceptionsCarryTheirCodes() {
		assertEquals("COD0610", new CancelledApplException().getCodeOfMessageToTheUser());
		// Built with a null law; the message is the given code, while the user-facing code stays
		// the generic COD0623.
		CircusLawApplicationException e = new CircusLawApplicationException(null, "COD0611");
		assertEquals("COD0611", e.getMessage());
		assertEquals("COD0623", e.getCodeOfMessageToTheUser());
	}
}
