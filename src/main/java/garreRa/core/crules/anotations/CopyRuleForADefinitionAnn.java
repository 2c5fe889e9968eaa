package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.opsdischarge.NormalASTForComparisonGenerator;
import garreRa.core.opsdischarge.SyntacticFunctionsUtils;
import garreRa.core.util.ClonerVisitor;
import garreRa.util.CRefineException;

import java.util.Collections;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.ActionPara;
import net.sourceforge.czt.circuspatt.ast.JokerAction;
import net.sourceforge.czt.zpatt.ast.Binding;

/**
 * Liga o segundo coringa a uma chamada da ação cuja definição é igual ao termo ligado ao primeiro.
 */
public class CopyRuleForADefinitionAnn extends LawApplAnn {

	private JokerAction definicao;
	private JokerAction nome;

	public CopyRuleForADefinitionAnn(JokerAction definicao, JokerAction nome) {
		this.definicao = definicao;
		this.nome = nome;
	}

	/**
	 * The term must equal, in normal form, the body of a definition without being that body
	 * itself: a definition is not folded into its own name.
	 */
	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro,
			LawAnswer resposta) throws Exception {
		Term copia = findOriginal(definicao.getName(), unificacao);
		Term formaNormal = NormalASTForComparisonGenerator.gerarFormaNormal(copia);
		for (ActionPara para : SyntacticFunctionsUtils
				.definicoesDeAcoes(crUtils.getInterno().retornarProgAtual())) {
			if (para.getCircusAction() != copia
					&& NormalASTForComparisonGenerator.gerarFormaNormal(para.getCircusAction()).equals(formaNormal)) {
				unificacao.add(factory.createBinding(nome,
						factory.createCallAction(ClonerVisitor.cloneTermRemovingRelationsStack(para.getName()))));
				return Collections.singleton(nome);
			}
		}
		throw new CRefineException("No definition of the action " + copia, "COD0625");
	}
}
