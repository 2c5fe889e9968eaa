package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.opsdischarge.NormalASTForComparisonGenerator;
import garreRa.core.opsdischarge.SyntacticFunctionsUtils;
import garreRa.core.opsdischarge.syntacticfunctions.WrittenVariablesApplier;
import garreRa.util.Pair;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.base.util.UnsupportedAstClassException;
import net.sourceforge.czt.base.visitor.TermVisitor;
import net.sourceforge.czt.z.ast.AndPred;
import net.sourceforge.czt.z.ast.Decl;
import net.sourceforge.czt.z.ast.MemPred;
import net.sourceforge.czt.z.ast.Name;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.RefExpr;
import net.sourceforge.czt.z.ast.SetExpr;
import net.sourceforge.czt.z.ast.VarDecl;
import net.sourceforge.czt.z.ast.ZDeclList;
import net.sourceforge.czt.z.ast.ZExprList;
import net.sourceforge.czt.z.ast.ZName;
import net.sourceforge.czt.z.visitor.AndPredVisitor;
import net.sourceforge.czt.z.visitor.MemPredVisitor;
import net.sourceforge.czt.zpatt.ast.Binding;
import net.sourceforge.czt.zpatt.ast.JokerDeclList;
import net.sourceforge.czt.zpatt.ast.JokerDeclListBinding;
import net.sourceforge.czt.zpatt.ast.JokerPred;

/**
 * Anotação para a regra de refinamento para eliminação de esquemas de 
 * esquemas.<br>
 * Essa regra é apresentada como: <br><br>
 * Seja $S_1 \defs \{ \conj_{i\in i..n} v_i' : V_i \mid P \}$, então:<br>
 * $\Xi S_1 \refinedby var v_1 : V_1, \ldots, v_n: V_n | P' • skip$<br><br>
 * Onde P' é igual a $P\subs{$v_1 / \theta v_1, \ldots, v_n / \theta v_n$}$.
 * $\text{dom}(\theta) : \{v_1 ,\ldots, v_n\}$ e 
 * $\text{ran}(\theta) : \{v_1 ,\ldots, v_n\}$.<br>
 */
public class XiRuleApplicationLeftAnn extends XiRuleApplicationAnn {

	/**
	 * Classe auxiliar para percorrer a árvore sintática e retornar um conjunto
	 * contendo as variáveis primas do lado esquerdo e as variáveis não primadas 
	 * do lado direito. <br>
	 * É esperado que a árvore sintática seja composta por uma lista de 
	 * igualdades entre as variáveis que aparecem no esquema. Em outras palavras,
	 * deve-se possuir um $\bdconj_{x \in \text{dom}(\theta)} x' = \theta x$.
	 * 
	 */
	private class CapturadorClausulas implements AndPredVisitor<HashSet<Pair<ZName,ZName>>>, MemPredVisitor<HashSet<Pair<ZName,ZName>>>, TermVisitor<HashSet<Pair<ZName,ZName>>> {

		/**
		 * Any node that is not a conjunction or a membership ends the walk, so the predicate must
		 * consist only of conjoined equalities.
		 */
		@Override
		/**
		 * Caso base.
		 */
		public HashSet<Pair<ZName,ZName>> visitTerm(Term term) {
			throw new XiRuleApplicationRuntimeException("COD0614");
		}

		@Override
		public HashSet<Pair<ZName,ZName>> visitAndPred(AndPred andPred) {
			// Each membership returns a fresh set, so adding the right side into the left result
			// alters no shared state. Repeated equalities collapse into one pair.
			HashSet<Pair<ZName,ZName>> result = andPred.getLeftPred().accept(this);
			result.addAll(andPred.getRightPred().accept(this));
			return result;
		}

		/**
		 * The error code travels in an unchecked exception because visitor methods cannot declare
		 * checked ones. capturarClausulas turns it back into a checked XiRuleApplicationException.
		 */
		@Override
		/**
		 * Recebe uma variável x' e a compara com uma variável x.<br>
		 */
		public HashSet<Pair<ZName,ZName>> visitMemPred(MemPred memPred) {
			// Utiliza-se caso especial de MemPred que expressa igualdades (x x')
			if (!memPred.getMixfix().equals(Boolean.TRUE) 
					|| !(memPred.getRightExpr() instanceof SetExpr)) {
				throw new XiRuleApplicationRuntimeException("COD0614");
			}
			// A non-RefExpr operand, an unsupported node or an empty set display is reported with
			// the same code as a malformed equality.
			try {
				SetExpr singleton = (SetExpr) memPred.getRightExpr();
				RefExpr left = (RefExpr) memPred.getLeftExpr();
				ZExprList list = singleton.getZExprList();
				RefExpr right = (RefExpr) list.get(0);

				Pair<Boolean, Pair<ZName, ZName>> verificacao 
					= WrittenVariablesApplier.isXDashEqualXType(left, right);

				// The pair is kept only when isXDashEqualXType accepts both references.
				if (!verificacao.getFirst()) {
					throw new XiRuleApplicationRuntimeException("COD0614");
				}
				
				HashSet<Pair<ZName,ZName>> result = new HashSet<Pair<ZName, ZName>>();
				result.add(verificacao.getSecond());
				return result;
			} catch (ClassCastException e) {
				throw new XiRuleApplicationRuntimeException("COD0614", e);
			} catch (UnsupportedAstClassException e) {
				throw new XiRuleApplicationRuntimeException("COD0614", e);
			} catch (IndexOutOfBoundsException e) {
				throw new XiRuleApplicationRuntimeException("COD0614", e);
			}
		}
		
	}
	
	public XiRuleApplicationLeftAnn(JokerDeclList variaveis, JokerDeclList variaveisDashed, JokerPred predicado) {
		super(variaveis, variaveisDashed, predicado);
	}

	@Override
	public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro, LawAnswer resposta) throws Exception {
		
		try {
			// The joker pair is resolved through the bindings produced by unification. A predicate
			// that is not a chain of equalities fails here with the code carried over from the
			// visitor.
			Pred schPred = (Pred) LawApplAnn.findOriginal(getPredicado().getName(), unificacao);
			HashSet<Pair<ZName,ZName>> vars = this.capturarClausulas(schPred);

			ZDeclList listaSch2 = (ZDeclList) LawApplAnn.findOriginal(getVariaveisDashed().getName(), unificacao);
			HashSet<ZName> variaveisDelaradas = SyntacticFunctionsUtils.variaveisDeclaradas(listaSch2);
			
			// Names are compared in normal form, so two syntactically different trees for the same
			// name count as equal.
			HashSet<ZName> formaNormalvariaveisDelaradas = new HashSet<ZName>();
			for (ZName var : variaveisDelaradas) {
				ZName varToAdd = (ZName) NormalASTForComparisonGenerator.gerarFormaNormal(var);
				formaNormalvariaveisDelaradas.add(varToAdd);
			}
			
			// Verifica se $\{x_1,\ldots,x_n\} \subseteq \text{dom} \theta$ e 
			// se $\{x_1',\ldots,x_n'\} \subseteq \text{ran} \theta$
			for (Pair<ZName, ZName> par : vars) {
				ZName first = (ZName) NormalASTForComparisonGenerator.gerarFormaNormal(par.getFirst());
				ZName second = (ZName) NormalASTForComparisonGenerator.gerarFormaNormal(par.getSecond());
				
				// Both names of each equality must be declared in the schema. Otherwise the rule
				// does not apply.
				if (!formaNormalvariaveisDelaradas.contains(first) || !formaNormalvariaveisDelaradas.contains(second)) {
					throw new XiRuleApplicationException("COD0615");
				}
			}

			ZDeclList aMontar = factory.createZDeclList();
			// This set holds the first name of each pair in normal form, as in the check above.
			HashSet<ZName> undashedVars = new HashSet<ZName>();// As variaveis unificadas
			for (Pair<ZName, ZName> par : vars) {
				undashedVars.add((ZName) NormalASTForComparisonGenerator.gerarFormaNormal(par.getFirst()));
			}

			//FIXME se for criado um VarDecl com Conjunto de x_i...x_n não adicionar o VarDecl inteiro.
			for (Decl declaracao : listaSch2) {
				// Only plain variable declarations can be filtered name by name. Any other
				// declaration rejects the rule.
				if (!(declaracao instanceof VarDecl)) {
					throw new XiRuleApplicationException("COD0615");
				}
				VarDecl varDecl = (VarDecl) declaracao;
				// The new declaration keeps the original type expression but takes only the names
				// that appear as first components. Declarations left with no names are dropped.
				VarDecl nova = factory.createVarDecl(factory.createZNameList(), varDecl.getExpr());

				for (Name nome : varDecl.getZNameList()) {
					if (undashedVars.contains(NormalASTForComparisonGenerator.gerarFormaNormal(nome))) {
						nova.getZNameList().add(nome);
					}
				}
				if (!nova.getZNameList().isEmpty()) {
					aMontar.add(nova);
				}
			}

			// The result is communicated by adding a binding to the caller's unification set. The
			// returned term is the joker itself, which is resolved through that binding.
			JokerDeclList aUnificar = this.getVariaveis();
			JokerDeclListBinding binding = factory.createJokerDeclListBinding(aUnificar, aMontar);
			unificacao.add(binding);
			HashSet<Term> result = new HashSet<Term>();
			result.add(aUnificar);
			return result;
		} catch (ClassCastException e) {
			//Excessão se a árvore sintática possuir um erro. 
			//Não deve ocorrer visto que a regra já deveria ter passado 
			//pela análise de tipos do Czt.
			throw new XiRuleApplicationException("COD0613");
		} catch (UnsupportedAstClassException e) {
			//Excessão se a árvore sintática possuir um erro.
			//Não deve ocorrer visto que a regra já deveria ter passado 
			//pela análise de tipos do Czt.
			throw new XiRuleApplicationException("COD0613");
		}
	}
	
	/**
	 * Captura as variáveis primadas e não primadas da forma que aparecem no esquema.
	 */
	private HashSet<Pair<ZName,ZName>> capturarClausulas(Pred pred) throws XiRuleApplicationException {
		try {
			CapturadorClausulas visitor = new CapturadorClausulas();
			return pred.accept(visitor);
		} catch (XiRuleApplicationRuntimeException e) {
			// The message, which is the error code, and the original cause are both kept.
			throw new XiRuleApplicationException(e.getMessage(), e);
		}
	}
	
	/**
	 * Indica um problema com a aplicação da regra na extração de informação.
	 */
	private class XiRuleApplicationRuntimeException extends RuntimeException {

		private static final long serialVersionUID = -2800804049817674384L;

		public XiRuleApplicationRuntimeException() { super(); }
		public XiRuleApplicationRuntimeException(String message, Throwable cause) { super(message, cause); }
		public XiRuleApplicationRuntimeException(String message) { super(message); }
		public XiRuleApplicationRuntimeException(Throwable cause) { super(cause); }
		
	}
	
}
