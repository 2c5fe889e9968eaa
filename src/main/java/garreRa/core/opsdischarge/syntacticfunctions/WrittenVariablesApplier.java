package garreRa.core.opsdischarge.syntacticfunctions;

import garreRa.core.opsdischarge.SyntacticFunctionsUtils;
import garreRa.util.Pair;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.ActionPara;
import net.sourceforge.czt.circus.ast.CallAction;
import net.sourceforge.czt.circus.ast.CircusAction;
import net.sourceforge.czt.circus.ast.SchExprAction;
import net.sourceforge.czt.circus.ast.SpecStmtCommand;
import net.sourceforge.czt.z.ast.AndPred;
import net.sourceforge.czt.z.ast.MemPred;
import net.sourceforge.czt.z.ast.Name;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.RefExpr;
import net.sourceforge.czt.z.ast.SchExpr;
import net.sourceforge.czt.z.ast.SchText;
import net.sourceforge.czt.z.ast.SetExpr;
import net.sourceforge.czt.z.ast.ZExprList;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.ast.ZName;
import net.sourceforge.czt.z.impl.ZFactoryImpl;

/**
 * Função sintática wrtV: as variáveis escritas por uma ação.
 */
public class WrittenVariablesApplier {

	private static final ZFactory factory = new ZFactoryImpl();

	/**
	 * A schema action writes each x whose x' it declares, unless its predicate keeps x' = x; a
	 * specification statement writes its frame; a call writes what the definition of its name in
	 * the program writes; other actions write what their parts write.
	 */
	public static Set<ZName> aplicar(Term acao, Term programa) {
		Set<ZName> result = new LinkedHashSet<ZName>();
		if (acao instanceof CallAction) {
			for (ActionPara definicao : SyntacticFunctionsUtils.definicoesDeAcoes(programa)) {
				if (definicao.getName().equals(((CallAction) acao).getName())) {
					result.addAll(aplicar(definicao.getCircusAction(), programa));
				}
			}
		} else if (acao instanceof SchExprAction && ((SchExprAction) acao).getExpr() instanceof SchExpr) {
			SchText texto = ((SchExpr) ((SchExprAction) acao).getExpr()).getSchText();
			Set<Pair<ZName, ZName>> mantidas = new HashSet<Pair<ZName, ZName>>();
			igualdades(texto.getPred(), mantidas);
			for (ZName nome : SyntacticFunctionsUtils.variaveisDeclaradas(texto.getZDeclList())) {
				String palavra = nome.getWord();
				if (palavra.endsWith("'")) {
					ZName x = factory.createZName(palavra.substring(0, palavra.length() - 1));
					if (!mantidas.contains(new Pair<ZName, ZName>(x, nome))) {
						result.add(x);
					}
				}
			}
		} else if (acao instanceof SpecStmtCommand) {
			for (Name nome : ((SpecStmtCommand) acao).getZFrame()) {
				result.add((ZName) nome);
			}
		} else {
			for (Object filho : acao.getChildren()) {
				if (filho instanceof CircusAction) {
					result.addAll(aplicar((Term) filho, programa));
				}
			}
		}
		return result;
	}

	/**
	 * The pairs (x, x') of the conjoined equalities x' = x of the predicate.
	 */
	private static void igualdades(Pred pred, Set<Pair<ZName, ZName>> result) {
		if (pred instanceof AndPred) {
			igualdades(((AndPred) pred).getLeftPred(), result);
			igualdades(((AndPred) pred).getRightPred(), result);
		} else if (pred instanceof MemPred && Boolean.TRUE.equals(((MemPred) pred).getMixfix())
				&& ((MemPred) pred).getLeftExpr() instanceof RefExpr
				&& ((MemPred) pred).getRightExpr() instanceof SetExpr) {
			ZExprList lista = ((SetExpr) ((MemPred) pred).getRightExpr()).getZExprList();
			if (lista.size() == 1 && lista.get(0) instanceof RefExpr) {
				Pair<Boolean, Pair<ZName, ZName>> igualdade = isXDashEqualXType(
						(RefExpr) ((MemPred) pred).getLeftExpr(), (RefExpr) lista.get(0));
				if (igualdade.getFirst()) {
					result.add(igualdade.getSecond());
				}
			}
		}
	}

	/**
	 * True with the pair (x, x') when left refers to x' and right to x; false otherwise.
	 */
	public static Pair<Boolean, Pair<ZName, ZName>> isXDashEqualXType(RefExpr left, RefExpr right) {
		ZName dashed = left.getZName();
		ZName x = right.getZName();
		if (dashed.getWord().equals(x.getWord() + "'")) {
			return new Pair<Boolean, Pair<ZName, ZName>>(true, new Pair<ZName, ZName>(x, dashed));
		}
		return new Pair<Boolean, Pair<ZName, ZName>>(false, null);
	}
}
