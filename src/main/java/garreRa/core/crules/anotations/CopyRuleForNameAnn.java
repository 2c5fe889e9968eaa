package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.opsdischarge.SyntacticFunctionsUtils;
import garreRa.core.util.ClonerVisitor;
import garreRa.util.CRefineException;

import java.util.Collections;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.ActionPara;
import net.sourceforge.czt.circus.ast.CallAction;
import net.sourceforge.czt.circuspatt.ast.JokerAction;
import net.sourceforge.czt.zpatt.ast.Binding;
import net.sourceforge.czt.zpatt.ast.Joker;

/**
 * Liga o coringa anotado a uma cópia da definição da ação chamada pelo termo ligado ao coringa
 * dado.
 */
public class CopyRuleForNameAnn extends LawApplAnn {

	private JokerAction nome;

	public CopyRuleForNameAnn(JokerAction nome) {
		this.nome = nome;
	}

	/**
	 * Fails when the term is not a call of a named action (it was copied already) or the current
	 * program has no definition of that name.
	 */
	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro,
			LawAnswer resposta) throws Exception {
		Term chamada = findOriginal(nome.getName(), unificacao);
		if (chamada instanceof CallAction) {
			for (ActionPara definicao : SyntacticFunctionsUtils
					.definicoesDeAcoes(crUtils.getInterno().retornarProgAtual())) {
				if (definicao.getName().equals(((CallAction) chamada).getName())) {
					unificacao.add(factory.createBinding((Joker) parametro,
							ClonerVisitor.cloneTermRemovingRelationsStack(definicao.getCircusAction())));
					return Collections.singleton(parametro);
				}
			}
		}
		throw new CRefineException("No definition of the action " + chamada, "COD0625");
	}
}
