/*
 * Builds the Circus program P = begin A = {y = z} ; c?x -> [v, v' : T | true] . A end with the CZT
 * factory, prints every law from four factories, then applies two laws one after the other. Each
 * application gets a fresh InternalManager holding the program it works on. The second application
 * takes the resulting term and the new program of the first, so the two must run in this order.
 */
import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.factories.ActionLawsFactory;
import garreRa.core.crules.factories.AlternationLawsFactory;
import garreRa.core.crules.factories.AssumptionsLawsFactory;
import garreRa.core.crules.factories.ChaosLawsFactory;
import garreRa.core.crules.factories.LawNumberAnn;
import garreRa.core.crules.factories.LawsFactory;
import garreRa.util.Internacional;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.Arrays;
import java.util.List;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.CircusAction;
import net.sourceforge.czt.circus.ast.CommPattern;
import net.sourceforge.czt.circus.ast.CommUsage;
import net.sourceforge.czt.circuspatt.util.CircusLaw;
import net.sourceforge.czt.parser.circus.ParseUtils;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.ZDeclList;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.ast.ZNameList;
import net.sourceforge.czt.z.impl.ZFactoryImpl;
import net.sourceforge.czt.zpatt.ast.Sequent;

/**
 * Builds process P = begin A = {y = z} ; c?x -> [v, v' : T | true] . A end, unfolds the call of A,
 * then applies C.47, which moves the assumption into the prefix.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		ZFactory f = new ZFactoryImpl();
		ZNameList nomes = f.createZNameList();
		nomes.add(f.createZName("v"));
		nomes.add(f.createZName("v'"));
		ZDeclList decls = f.createZDeclList();
		// Declares v and v' together, both of type T, a reference with no generic arguments.
		decls.add(f.createVarDecl(nomes, f.createRefExpr(f.createZName("T"), f.createZExprList(), false, false)));
		// The schema action [v, v' : T | true].
		CircusAction esquema = f.createSchExprAction(f.createSchExpr(decls, f.createTruePred()));
		// Input prefix c?x, whose input field has the restriction true, guarding the schema
		// action.
		CircusAction prefixo = f.createPrefixingAction(esquema, f.createCommunication(
				f.createRefExpr(f.createZName("c"), f.createZExprList(), false, false),
				f.createCircusFieldList(Arrays.asList(f.createInputField(f.createZName("x"), f.createTruePred()))),
				CommUsage.Normal, CommPattern.Input, null, null));
		// Specification statement with an empty frame and the predicates y = z and true, which
		// together form the assumption {y = z}.
		CircusAction suposicao = f.createSpecStmtCommand(f.createZNameList(),
				Arrays.asList((Pred) ParseUtils.parse("y = z", Pred.class), f.createTruePred()));
		// The body of A: the assumption comes first, then the prefix.
		CircusAction corpo = f.createSeqAction(Arrays.asList(suposicao, prefixo));
		CircusAction chamada = f.createCallAction(f.createZName("A"));
		// One process paragraph P, whose basic process holds the single action paragraph A and has
		// the call of A as its main action.
		Term programa = f.createSpec(f.createZParaList(Arrays.asList(f.createProcessPara(f.createZName("P"),
				f.createBasicProcess(f.createZParaList(Arrays.asList(f.createActionPara(f.createZName("A"), corpo))),
						chamada)))));
		System.out.println("Program: " + programa);

		Internacional inter = new Internacional();
		ActionLawsFactory acoes = new ActionLawsFactory(inter);
		AssumptionsLawsFactory suposicoes = new AssumptionsLawsFactory(inter);
		// Lists each law by the number and name it carries in its LawNumberAnn.
		for (LawsFactory fabrica : Arrays.asList(acoes, suposicoes, new AlternationLawsFactory(inter),
				new ChaosLawsFactory(inter))) {
			for (CircusLaw lei : fabrica.createAll()) {
				System.out.println("Law " + lei.getAnn(LawNumberAnn.class).getNumber() + ": " + lei.getName());
			}
		}

		// The call is passed as the very node held inside programa, not as a copy.
		LawAnswer copia = new CRulesUtils(new InternalManager(programa)).applyLaw(chamada,
				acoes.criarLeiDeCopiaParaNome());
		imprimir("Unfold A", copia);

		// The new manager holds the program from the first application, so A's definition is
		// looked up there, and the target is the term that the unfolding produced.
		LawAnswer c47 = new CRulesUtils(new InternalManager(copia.getNovaAST())).applyLaw(
				copia.getProgResultante(), suposicoes.createLawAssumptionInputPrefixDistribution());
		imprimir("C.47", c47);
	}

	/**
	 * Prints one application's result; each obligation is a pair of its first sequent and its
	 * extended sequent, plus its OPTipos state.
	 */
	private static void imprimir(String titulo, LawAnswer resposta) {
		System.out.println("== " + titulo);
		System.out.println("New term: " + resposta.getProgResultante());
		System.out.println("New program: " + resposta.getNovaAST());
		List<Pair<Pair<Sequent, Sequent>, OPTipos>> ops = resposta.getOps();
		for (Pair<Pair<Sequent, Sequent>, OPTipos> op : ops) {
			System.out.println("Obligation: " + op.getFirst().getFirst().getPred());
			System.out.println("  extended: " + op.getFirst().getSecond().getPred() + " (" + op.getSecond() + ")");
		}
	}
}
