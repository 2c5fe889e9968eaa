/*
 * Builds the action refinement laws as CircusLaw objects: each method makes a left and a right
 * action pattern, wraps them in an ActionTransformerPred, adds any proviso predicates, then tags
 * the law with a LawNumberAnn identifier and its law type. createAll gathers the two copy laws,
 * and subclasses change the law type used in names by overriding createName(String).
 */
package garreRa.core.crules.factories;

import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.crules.anotations.CopyRuleForADefinitionAnn;
import garreRa.core.crules.anotations.CopyRuleForNameAnn;
import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.sourceforge.czt.circus.ast.ActionTransformerPred;
import net.sourceforge.czt.circus.ast.SchExprAction;
import net.sourceforge.czt.circus.ast.Transformation;
import net.sourceforge.czt.circus.util.CircusUtils;
import net.sourceforge.czt.circuspatt.ast.JokerAction;
import net.sourceforge.czt.circuspatt.util.CircusLaw;
import net.sourceforge.czt.circuspatt.util.CircusPattUtils;
import net.sourceforge.czt.z.ast.ApplExpr;
import net.sourceforge.czt.z.ast.MemPred;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.RefExpr;
import net.sourceforge.czt.z.ast.SetExpr;
import net.sourceforge.czt.z.ast.ZExprList;
import net.sourceforge.czt.zpatt.ast.JokerExpr;

/**
 * Produz regras de refinamento para ações.
 *
 */
public class ActionLawsFactory extends LawsFactory {
	
	public ActionLawsFactory(Internacional inter) {
		super(inter);
	}
	
	/**
	 * Each call returns a new list: the name-copy law first, then the definition-copy law.
	 */
	@Override
	public List<CircusLaw> createAll() {
		List<CircusLaw> result = new ArrayList<CircusLaw>();
		result.add(criarLeiDeCopiaParaNome());
		result.add(criarLeiDeCopiaParaExpressao());
		return result;
	}

	/**
	 * Dynamically dispatched, so criarLeiDeCopiaParaNome gets the subclass's law type in its name
	 * when run from a subclass that overrides this, while criarLeiDeCopiaParaExpressao passes
	 * ACTION_REFINEMENT_ explicitly.
	 */
	protected String createName(String codName) {
		
		return this.createName(LawType.ACTION_REFINEMENT_, codName);
	}

	
	/**
	 * Facilitador para a criação de uma regra para cópia.
	 * No caso, uma ação genérica recorrerá a copiar uma definição.
	 * Somente copiará se o nome já não ter sido copiado.
	 * @return a lei montada.
	 */
	public CircusLaw criarLeiDeCopiaParaNome() {
		JokerAction left = getFactory().createJokerAction("acao1", null);
		// The annotation holds the left joker, so when it is applied on the right side it can
		// reach what was matched on the left.
		CopyRuleForNameAnn ann = new CopyRuleForNameAnn(left);
		JokerAction right = getFactory().createJokerAction("acao", null);
		right.getAnns().add(ann);
		// This law is an equivalence, unlike the definition-copy and WrtV laws, which are
		// refinements.
		ActionTransformerPred trans = factory
				.createActionTransformerPred(null, Transformation.Equivalence,
						CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays
								.asList(left, right));
		// The list stays empty, so the law has no provisos.
		List<Pred> ops = new ArrayList<Pred>();
		
		String nome = createName("COD0537");
		
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
		// The first argument is the law's short identifier and the second is the generated name.
		LawNumberAnn id = new LawNumberAnn("Cpy_Rule_Name", nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_);
		
		return result;
	}
	
	/**
	 * Facilitador para a criação de uma regra para cópia.
	 * No caso, uma ação genérica recorrerá a copiar uma definição.
	 * Somente copiará se a definição já não ter sido copiada.
	 * @return a lei montada.
	 */
	public CircusLaw criarLeiDeCopiaParaExpressao() {
		JokerAction left = getFactory().createJokerAction("A1", null);
		JokerAction right = getFactory().createJokerAction("A2", null);
		// This annotation takes both jokers, unlike the name-copy one, which takes only the left.
		right.getAnns().add(new CopyRuleForADefinitionAnn(left, right));
		ActionTransformerPred trans = factory
				.createActionTransformerPred(null, Transformation.Refinement,
						CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays
								.asList(left, right));
		List<Pred> ops = new ArrayList<Pred>();
		
		String nome = createName(LawType.ACTION_REFINEMENT_, "COD0555");

		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
		LawNumberAnn id = new LawNumberAnn("Cpy_Rule_Expr", nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_);
		
		return result;
	}
	
	/**
	 * Cria a regra de Teste WrtV para uma expressão de ação.
	 * 
	 * @return a lei montada.
	 */
	public CircusLaw criarLeiTesteWrtV() {
		JokerExpr e1 = getFactory().createJokerExpr("e1", null);
		SchExprAction left = getFactory().createSchExprAction(e1);
		// Both sides are the very same node, so the law relates the schema action to itself and
		// only the proviso limits where it applies.
		SchExprAction right = left;
		
		ActionTransformerPred trans = factory
				.createActionTransformerPred(null, Transformation.Refinement,
						CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays
								.asList(left, right));
		List<Pred> ops = new ArrayList<Pred>();
		
		RefExpr wrtV = OPsDischargeUtils.refFuncao(OPsDischargeUtils.WRT_V);
		// The blank RefExpr carries this annotation pointing at the left action, so it stands as
		// the argument of wrtV and means e1's action.
		ActionArgumentAnn ann = new ActionArgumentAnn(left);
		RefExpr argWrtV = getFactory().createRefExpr();
		argWrtV.getAnns().add(ann);
		ApplExpr wrtVE1 = getFactory().createApplExpr(Arrays.asList(wrtV, argWrtV), true);
		RefExpr emptyset = OPsDischargeUtils.criarConjuntoVazio();
		
		ZExprList lista = getFactory().createZExprList(Collections.singletonList(emptyset));
		SetExpr conjUnit = getFactory().createSetExpr(lista);
		// A mixfix membership in a one-element set expresses equality, so the proviso reads
		// wrtV(e1) = ∅: the action writes no variables.
		MemPred pred = getFactory().createMemPred(Arrays.asList(wrtVE1, conjUnit), true);
		ops.add(pred);
		
		String nome = createName(LawType.ACTION_REFINEMENT_, "COD0617");
		
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
		LawNumberAnn id = new LawNumberAnn("TestWrtV", nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_);

		return result;
	}
}
