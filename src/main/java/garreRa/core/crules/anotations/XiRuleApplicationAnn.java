package garreRa.core.crules.anotations;

import net.sourceforge.czt.zpatt.ast.JokerDeclList;
import net.sourceforge.czt.zpatt.ast.JokerPred;

/**
 * Anotação das regras de eliminação de esquemas Xi: os coringas das variáveis, das variáveis
 * primadas e do predicado do esquema.
 */
public abstract class XiRuleApplicationAnn extends LawApplAnn {

	private JokerDeclList variaveis;
	private JokerDeclList variaveisDashed;
	private JokerPred predicado;

	public XiRuleApplicationAnn(JokerDeclList variaveis, JokerDeclList variaveisDashed, JokerPred predicado) {
		this.variaveis = variaveis;
		this.variaveisDashed = variaveisDashed;
		this.predicado = predicado;
	}

	public JokerDeclList getVariaveis() {
		return variaveis;
	}

	public JokerDeclList getVariaveisDashed() {
		return variaveisDashed;
	}

	public JokerPred getPredicado() {
		return predicado;
	}
}
