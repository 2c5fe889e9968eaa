/*
 * Exercises CRulesUtils.applyLaw and testApplicability on subterms of the sample program, with
 * laws taken from the factories or built here from jokers, and reads results from LawAnswer:
 * resulting term, new AST, proof obligations and parameters. setUp gives each test a fresh sample
 * and a CRulesUtils over its spec, so a test that changes the tree does not affect the next.
 * Values a law asks for come from standard input, which pelaConsole replaces before building its
 * own CRulesUtils; mudarParaModoOpenSave instead supplies recorded values.
 */
package garreRa.core.crules;

import static garreRa.ProgramaExemplo.f;
import static garreRa.ProgramaExemplo.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import garreRa.ProgramaExemplo;
import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.annotations.TemporaryTermAnn;
import garreRa.core.crules.factories.ActionLawsFactory;
import garreRa.core.crules.factories.AssumptionsLawsFactory;
import garreRa.core.crules.parseArgument.ParseArgumentException;
import garreRa.core.opsdischarge.SyntacticFunctionsUtils;
import garreRa.core.opsdischarge.syntacticfunctions.WrittenVariablesApplier;
import garreRa.util.CRefineException;
import garreRa.util.Internacional;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.CircusAction;
import net.sourceforge.czt.circus.ast.SeqAction;
import net.sourceforge.czt.circus.ast.Transformation;
import net.sourceforge.czt.circus.util.CircusUtils;
import net.sourceforge.czt.circuspatt.ast.JokerAction;
import net.sourceforge.czt.circuspatt.util.CircusLaw;
import net.sourceforge.czt.circuspatt.util.CircusPattUtils;
import net.sourceforge.czt.rules.unification.UnificationException;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.ZNameList;
import net.sourceforge.czt.zpatt.ast.JokerExpr;

import org.junit.Before;
import org.junit.Test;

public class CRulesUtilsTest {

	/**
	 * One copy-law factory and one C.47 law, shared by the tests of an instance.
	 */
	private final ActionLawsFactory acoes = new ActionLawsFactory(new Internacional());
	private final CircusLaw c47 = new AssumptionsLawsFactory(new Internacional())
			.createLawAssumptionInputPrefixDistribution();
	private ProgramaExemplo p;
	private CRulesUtils utils;

	@Before
	public void setUp() throws Exception {
		p = new ProgramaExemplo();
		utils = new CRulesUtils(new InternalManager(p.spec));
	}

	/**
	 * Puts entrada on System.in as the console answer, then applies lei through a new CRulesUtils
	 * over the same spec.
	 */
	private LawAnswer pelaConsole(String entrada, Term alvo, CircusLaw lei) throws Exception {
		System.setIn(new ByteArrayInputStream(entrada.getBytes(StandardCharsets.UTF_8)));
		return new CRulesUtils(new InternalManager(p.spec)).applyLaw(alvo, lei);
	}

	/**
	 * Every failure is expected as COD0623 with the failing law attached; callers then check the
	 * message or cause for the specific reason.
	 */
	private CircusLawApplicationException falha(Term alvo, CircusLaw lei) {
		CircusLawApplicationException e = assertThrows(CircusLawApplicationException.class,
				() -> utils.applyLaw(alvo, lei));
		assertEquals("COD0623", e.getCodeOfMessageToTheUser());
		assertSame(lei, e.getLaw());
		return e;
	}

	private SeqAction seq(CircusAction primeira, CircusAction segunda) {
		return f.createSeqAction(Arrays.asList(primeira, segunda));
	}

	/** The assumption {g}. */
	private CircusAction suposicao(Pred g) {
		return f.createSpecStmtCommand(f.createZNameList(), Arrays.asList(g, f.createTruePred()));
	}

	/** X against {g} ; X, whose g is asked for. */
	private final CircusLaw suposicaoAntes = CircusPattUtils.createCircusLaw("suposicao",
			f.createActionTransformerPred(null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL,
					Arrays.asList(f.createJokerAction("X", null),
							seq(suposicao(f.createJokerPred("g", null)), f.createJokerAction("X", null)))),
			new ArrayList<Pred>());

	/** X ; [e] against [e] ; X. */
	private CircusLaw troca(Transformation tipo) {
		// Built anew on each call with the given transformation, so the equivalence and refinement
		// versions of the same law can be tried on one target.
		JokerAction x = f.createJokerAction("X", null);
		JokerExpr e = f.createJokerExpr("e", null);
		return CircusPattUtils.createCircusLaw("troca", f.createActionTransformerPred(null, tipo,
				CircusUtils.DEFAULT_REFINEMENT_MODEL,
				Arrays.asList(seq(x, f.createSchExprAction(e)), seq(f.createSchExprAction(e), x))),
				new ArrayList<Pred>());
	}

	@Test
	public void testsApplicability() {
		assertTrue(utils.testApplicability(seq(suposicao(f.createTruePred()), p.prefixo), c47));
		// C.47 moves an assumption that is there; it adds none.
		assertFalse(utils.testApplicability(p.prefixo, c47));

		// Both sides are bare process jokers, so any process matches.
		CircusLaw processos = CircusPattUtils.createCircusLaw("processos",
				f.createProcessTransformerPred(null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL,
						Arrays.asList(f.createJokerProcess("P", null), f.createJokerProcess("Q", null))),
				new ArrayList<Pred>());
		assertTrue(utils.testApplicability(p.processo, processos));
		// A process joker takes no action.
		assertFalse(utils.testApplicability(p.prefixo, processos));

		// Target S ; A: the left side X ; [e] fails because A is a call, not a schema action, but
		// the right side [e] ; X matches with e as S's schema and X as A, which only the
		// equivalence may use.
		SeqAction alvo = seq(p.esquema, p.chamada);
		assertTrue(utils.testApplicability(alvo, troca(Transformation.Equivalence)));
		assertFalse(utils.testApplicability(alvo, troca(Transformation.Refinement)));
	}

	@Test
	public void appliesAnEquivalenceFromRightToLeft() throws Exception {
		SeqAction alvo = seq(p.esquema, p.chamada);
		// Rewriting the right-side match to the left side X ; [e] gives A ; S.
		assertEquals(seq(p.chamada, p.esquema), utils.applyLaw(alvo, troca(Transformation.Equivalence))
				.getProgResultante());
		// The refinement version fails to unify, and that UnificationException is kept as the
		// cause.
		assertTrue(falha(alvo, troca(Transformation.Refinement)).getCause() instanceof UnificationException);
	}

	@Test
	public void asksForGAndReplaysIt() throws Exception {
		// Kept as text so the end of the test can show the original spec unchanged.
		String programaAntes = p.spec.toString();
		// The target matches X, and the right side {g} ; X has a joker g the target does not fix,
		// so its value is read from the console.
		LawAnswer r = pelaConsole("y = z\n", p.prefixo, suposicaoAntes);

		Pred g = (Pred) parse("y = z", Pred.class);
		assertEquals(seq(suposicao(g), p.prefixo), r.getProgResultante());
		// The result stands in the new AST as the very definition of the first action paragraph,
		// A.
		assertSame(r.getProgResultante(),
				SyntacticFunctionsUtils.definicoesDeAcoes(r.getNovaAST()).get(0).getCircusAction());
		assertEquals(programaAntes, p.spec.toString());
		// The typed value is recorded without its newline.
		assertEquals(Arrays.asList("y = z"), r.getParametros());

		// Replays the recorded value instead of reading the console; the new AST must equal the
		// one from typed input.
		utils.mudarParaModoOpenSave(r.getParametros());
		assertEquals(r.getNovaAST(), utils.applyLaw(p.prefixo, suposicaoAntes).getNovaAST());

		// C.47 on {y = z} ; c?x -> S moves the assumption past the input, giving c?x -> ({y = z} ;
		// S) with one obligation built from the input x and the names y and z of g.
		LawAnswer c = new CRulesUtils(new InternalManager(r.getNovaAST())).applyLaw(r.getProgResultante(), c47);
		assertEquals(f.createPrefixingAction(seq(suposicao(g), p.esquema), p.comunicacao), c.getProgResultante());
		assertEquals(1, c.getOps().size());
		assertEquals("NegPred(MemPred(x, SetExpr([y, z]), false))",
				c.getOps().get(0).getFirst().getSecond().getPred().toString());
	}

	@Test
	public void reportsCancelledMissingAndUnreadableParameters() throws Exception {
		// An empty line cancels: the message carries COD0610, the code UtilTest expects from
		// CancelledApplException.
		assertEquals("COD0610", assertThrows(CircusLawApplicationException.class,
				() -> pelaConsole("\n", p.prefixo, suposicaoAntes)).getMessage());

		// Replay mode with no recorded value while g is needed fails with COD0611.
		utils.mudarParaModoOpenSave(Collections.<String>emptyList());
		assertEquals("COD0611", falha(p.prefixo, suposicaoAntes).getMessage());

		// A recorded value that does not parse as a predicate shows up as the cause.
		utils.mudarParaModoOpenSave(Arrays.asList("y = = z"));
		assertTrue(falha(p.prefixo, suposicaoAntes).getCause() instanceof ParseArgumentException);

		// A law with a null transformer predicate, so no relation, fails with COD0607.
		CircusLaw semRelacao = CircusPattUtils.createCircusLaw("nenhuma", null, new ArrayList<Pred>());
		assertEquals("COD0607", falha(p.prefixo, semRelacao).getMessage());
	}

	@Test
	public void unfoldsACallAndFoldsItBack() throws Exception {
		// Cpy_Rule_Name replaces the call A with a copy of A's definition: equal to the prefix,
		// not the same object.
		LawAnswer unfold = utils.applyLaw(p.chamada, acoes.criarLeiDeCopiaParaNome());
		assertEquals(p.prefixo, unfold.getProgResultante());
		assertNotSame(p.prefixo, unfold.getProgResultante());

		// Folding must run on the new AST, which holds the unfolded copy; folding it back gives
		// the call and a spec equal to the original.
		CRulesUtils depois = new CRulesUtils(new InternalManager(unfold.getNovaAST()));
		LawAnswer fold = depois.applyLaw(unfold.getProgResultante(), acoes.criarLeiDeCopiaParaExpressao());
		assertEquals(p.chamada, fold.getProgResultante());
		assertEquals(p.spec, fold.getNovaAST());
	}

	@Test
	public void copyRulesNeedADefinition() {
		// A prefix is not a call, and a definition is not folded into its own name.
		CircusLawApplicationException e = falha(p.prefixo, acoes.criarLeiDeCopiaParaNome());
		// The specific reason, COD0625, sits on the CRefineException cause, while the outer
		// exception keeps COD0623.
		assertEquals("COD0625", ((CRefineException) e.getCause()).getCodeOfMessageToTheUser());
		// Only the generic failure is checked for the fold.
		falha(p.prefixo, acoes.criarLeiDeCopiaParaExpressao());
	}

	@Test
	public void expandsWrtV() throws Exception {
		// The expected text follows Term.toString: class name with children in parentheses, list
		// terms in brackets.
		LawAnswer r = utils.applyLaw(p.esquema, acoes.criarLeiTesteWrtV());
		assertEquals("MemPred(SetExpr([v]), SetExpr([\u2205]), true)",
				r.getOps().get(0).getFirst().getSecond().getPred().toString());

		// The expected [u, v] holds u from this frame and v, reached through the call A in p.spec;
		// w does not appear.
		ZNameList frame = f.createZNameList();
		frame.add(f.createZName("u"));
		CircusAction especificacao = f.createSpecStmtCommand(frame, Arrays.asList(f.createTruePred(), f.createTruePred()));
		assertEquals("[u, v]", WrittenVariablesApplier.aplicar(seq(especificacao, p.chamada), p.spec).toString());
	}

	@Test
	public void replacesTheRealTermOfATemporaryWrapper() throws Exception {
		// The main action A taken as A ; S: only A is replaced, by the term in its slot.
		Term wrapper = seq(p.chamada, p.esquema);
		wrapper.getAnns().add(new TemporaryTermAnn(p.chamada));
		LawAnswer r = utils.applyLaw(wrapper, troca(Transformation.Equivalence));

		// Rewriting A ; S gives S ; A, whose first element S stands where A stood, so the expected
		// AST is the spec with the call A replaced by S.
		assertEquals(UpdateVisitor.update(p.chamada, p.esquema, p.spec), r.getNovaAST());
	}
}
