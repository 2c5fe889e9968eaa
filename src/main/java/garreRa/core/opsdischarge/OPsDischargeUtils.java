package garreRa.core.opsdischarge;

import garreRa.core.astmodifiers.IASTModifierAnn;
import garreRa.core.opsdischarge.syntacticfunctions.WrittenVariablesApplier;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.oz.ast.PredExpr;
import net.sourceforge.czt.z.ast.ApplExpr;
import net.sourceforge.czt.z.ast.Expr;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.RefExpr;
import net.sourceforge.czt.z.ast.Spec;
import net.sourceforge.czt.z.ast.ZExprList;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.ast.ZName;
import net.sourceforge.czt.z.impl.ZFactoryImpl;
import net.sourceforge.czt.zpatt.ast.Sequent;

/**
 * Obrigações de prova estendidas: as funções sintáticas wrtV e FV_Expr trocadas pelos conjuntos
 * de nomes que dão.
 */
public class OPsDischargeUtils {

	public static final String WRT_V = "wrtV";

	public static final String FV_Expr = "FV_Expr";

	private static final ZFactory factory = new ZFactoryImpl();

	public static RefExpr refFuncao(String nome) {
		return factory.createRefExpr(factory.createZName(nome), factory.createZExprList(), false, false);
	}

	public static RefExpr criarConjuntoVazio() {
		return refFuncao("\u2205");
	}

	/**
	 * A copy of the obligation's predicate in which each application of wrtV or FV_Expr is
	 * replaced by the set display of the names it gives. Calls of named actions are looked up in
	 * the old program.
	 */
	public static Pred expandirOP(Sequent op, Spec antigaAST, Term alvoAplicacao, Term resultanteAplicacao) {
		return (Pred) expandir(op.getPred(), antigaAST);
	}

	private static Term expandir(Term termo, Spec antigaAST) {
		if (termo instanceof ApplExpr && ((ApplExpr) termo).getLeftExpr() instanceof RefExpr) {
			String funcao = ((RefExpr) ((ApplExpr) termo).getLeftExpr()).getZName().getWord();
			Term argumento = argumento(((ApplExpr) termo).getRightExpr());
			if (funcao.equals(WRT_V)) {
				return conjunto(WrittenVariablesApplier.aplicar(argumento, antigaAST));
			}
			if (funcao.equals(FV_Expr)) {
				Set<ZName> nomes = new LinkedHashSet<ZName>();
				variaveisLivres(argumento, nomes);
				return conjunto(nomes);
			}
		}
		Object[] filhos = termo.getChildren().clone();
		for (int i = 0; i < filhos.length; i++) {
			if (filhos[i] instanceof Term) {
				filhos[i] = expandir((Term) filhos[i], antigaAST);
			}
		}
		Term result = termo.create(filhos);
		result.getAnns().addAll(termo.getAnns());
		return result;
	}

	/**
	 * The term that an IASTModifierAnn on the expression carries, or the predicate of a PredExpr,
	 * or the expression itself.
	 */
	private static Term argumento(Expr expr) {
		for (Object ann : expr.getAnns()) {
			if (ann instanceof IASTModifierAnn) {
				return ((IASTModifierAnn) ann).getTerm();
			}
		}
		return expr instanceof PredExpr ? ((PredExpr) expr).getPred() : expr;
	}

	/**
	 * The names referred to in the term, less the syntactic functions.
	 */
	private static void variaveisLivres(Object termo, Set<ZName> nomes) {
		if (termo instanceof RefExpr && ((RefExpr) termo).getName() instanceof ZName) {
			ZName nome = ((RefExpr) termo).getZName();
			if (!Arrays.asList(WRT_V, FV_Expr).contains(nome.getWord())) {
				nomes.add(nome);
			}
		}
		if (termo instanceof Term) {
			for (Object filho : ((Term) termo).getChildren()) {
				variaveisLivres(filho, nomes);
			}
		}
	}

	private static Expr conjunto(Set<ZName> nomes) {
		ZExprList elementos = factory.createZExprList();
		for (ZName nome : nomes) {
			elementos.add(factory.createRefExpr(nome, factory.createZExprList(), false, false));
		}
		return factory.createSetExpr(elementos);
	}
}
