/*
 * Reads syntactic facts from Z and Circus trees: the names declared in a declaration list, and
 * every action definition anywhere in a term.
 */
package garreRa.core.opsdischarge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.ActionPara;
import net.sourceforge.czt.z.ast.Decl;
import net.sourceforge.czt.z.ast.Name;
import net.sourceforge.czt.z.ast.VarDecl;
import net.sourceforge.czt.z.ast.ZDeclList;
import net.sourceforge.czt.z.ast.ZName;

public class SyntacticFunctionsUtils {

	/**
	 * Os nomes declarados pelas declarações de variáveis da lista.
	 */
	public static HashSet<ZName> variaveisDeclaradas(ZDeclList declaracoes) {
		HashSet<ZName> result = new HashSet<ZName>();
		for (Decl declaracao : declaracoes) {
			// Declarations other than VarDecl are skipped, and each name is cast to ZName.
			// Repeated names are kept once by the set.
			if (declaracao instanceof VarDecl) {
				for (Name nome : ((VarDecl) declaracao).getZNameList()) {
					result.add((ZName) nome);
				}
			}
		}
		return result;
	}

	/**
	 * As definições de ações do programa, na ordem em que aparecem.
	 */
	public static List<ActionPara> definicoesDeAcoes(Term programa) {
		List<ActionPara> result = new ArrayList<ActionPara>();
		// The node is added before its descendants, so results come in pre-order, and definitions
		// nested inside other definitions are found too.
		if (programa instanceof ActionPara) {
			result.add((ActionPara) programa);
		}
		for (Object filho : programa.getChildren()) {
			if (filho instanceof Term) {
				result.addAll(definicoesDeAcoes((Term) filho));
			}
		}
		return result;
	}
}
