package garreRa.core.crules.factories;

import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.czt.circus.ast.ActionTransformerPred;
import net.sourceforge.czt.circus.ast.CircusFieldList;
import net.sourceforge.czt.circus.ast.CommPattern;
import net.sourceforge.czt.circus.ast.CommUsage;
import net.sourceforge.czt.circus.ast.Communication;
import net.sourceforge.czt.circus.ast.InputField;
import net.sourceforge.czt.circus.ast.PrefixingAction;
import net.sourceforge.czt.circus.ast.SeqAction;
import net.sourceforge.czt.circus.ast.SpecStmtCommand;
import net.sourceforge.czt.circus.ast.Transformation;
import net.sourceforge.czt.circus.util.CircusUtils;
import net.sourceforge.czt.circuspatt.ast.JokerAction;
import net.sourceforge.czt.circuspatt.util.CircusLaw;
import net.sourceforge.czt.circuspatt.util.CircusPattUtils;
import net.sourceforge.czt.oz.ast.OzFactory;
import net.sourceforge.czt.oz.ast.PredExpr;
import net.sourceforge.czt.oz.impl.OzFactoryImpl;
import net.sourceforge.czt.z.ast.ApplExpr;
import net.sourceforge.czt.z.ast.MemPred;
import net.sourceforge.czt.z.ast.NegPred;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.RefExpr;
import net.sourceforge.czt.zpatt.ast.JokerName;

/**
 * Produz regras de refinamento para ações com pré-condição.
 * 
 * 
 */
public class AssumptionsLawsFactory extends ActionLawsFactory {

	public AssumptionsLawsFactory(Internacional inter) {
		super(inter);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String createName(String codName) {
		return this.createName(LawType.ACTION_REFINEMENT_ASSUMPTION, codName);
	}
	
	/**
	 * Produz uma lista de regras de refinamento.
	 * {@inheritDoc}
	 */
	@Override
	public List<CircusLaw> createAll() {
		List<CircusLaw> result = new LinkedList<CircusLaw>();
		result.add(createLawAssumptionInputPrefixDistribution());
		return result;
	}
	
	/**
	 * Regra de refinamento para a aplicação da ação de pré-condição.
	 * É uma lei da extensão da linguagem (C.47).
	 * Espera que a expressão booleana sobre uma comunicação seja proveniente
	 * de quantificações individuais sobre uma das variáveis produzidas na 
	 * comunicação.
	 * 
	 * @return A lei montada.
	 */
	public CircusLaw createLawAssumptionInputPrefixDistribution() {
//		#### parte para formar o lado esquerdo do refinamento
		JokerName nomeX = factory.createJokerName("x", null);
		// A true restriction leaves the input unconstrained.
		InputField inX = factory.createInputField(nomeX, factory.createTruePred());
		CircusFieldList listaInX = factory.createCircusFieldList(Arrays.asList(inX));
		
		JokerName nomeC = factory.createJokerName("c", null);
		RefExpr c = factory.createRefExpr(nomeC, 
				factory.createZExprList(), Boolean.valueOf(false), Boolean.valueOf(false));
		
		Communication cInX = factory.createCommunication(
				c, listaInX, 
				CommUsage.Normal, 
				CommPattern.Input, null, null);
		JokerAction a = factory.createJokerAction("A", null);
		// The same communication and the same joker A are reused on the right side, so both sides
		// bind to the same channel, variable and action.
		PrefixingAction cInXThenA = factory.createPrefixingAction(a, cInX);
				
//		#### parte para formar o lado direito do refinamento
		Pred g = factory.createJokerPred("g", null);
		// This is an assumption with an empty frame whose predicates are g and true.
		SpecStmtCommand assumptionG = factory.createSpecStmtCommand(
				factory.createZNameList(),
				Arrays.asList(g, factory.createTruePred()));
		
		SeqAction assumptionGCircSeqA = factory.createSeqAction(
				Arrays.asList(assumptionG, a));
		PrefixingAction cInXTheAssumptionGCircseqA = 
				factory.createPrefixingAction(assumptionGCircSeqA, cInX);
		
		// The left side holds the same assumption g before the prefix, so the law only moves it.
		SeqAction assumptionGCircSeqCInXThenA = factory.createSeqAction(
				Arrays.asList(assumptionG, cInXThenA));

		ActionTransformerPred trans = factory
				.createActionTransformerPred(null, Transformation.Refinement,
						CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays
								.asList(assumptionGCircSeqCInXThenA, cInXTheAssumptionGCircseqA));
		List<Pred> list = new ArrayList<Pred>();
		// This reuses the joker name of the input variable, so the proviso refers to the same x
		// bound by c?x.
		RefExpr x = factory.createRefExpr(nomeX, factory.createZExprList(),
				Boolean.valueOf(false), Boolean.valueOf(false));
		RefExpr fv = OPsDischargeUtils.refFuncao(OPsDischargeUtils.FV_Expr);
		
		OzFactory factoryAux = new OzFactoryImpl();
		// The predicate is wrapped as an expression because the application takes expressions as
		// arguments.
		PredExpr exprG = factoryAux.createPredExpr(g);
		ApplExpr fvG = factory.createApplExpr(Arrays.asList(fv, exprG), false);
		// The law applies only when x is not in the result of FV_Expr applied to g.
		MemPred xInFvG = factory.createMemPred(Arrays.asList(x, fvG), false);
		NegPred notXInFvG = factory.createNegPred(xInFvG);
		list.add(notXInFvG);
		
		String nome = createName("COD0597");
		
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, list);
		// The number annotation C.47 matches the law named in the method comment.
		LawNumberAnn id = new LawNumberAnn("C.47", nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_ASSUMPTION);
		return result;
	}

}
