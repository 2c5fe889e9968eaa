/*
 * Applies a Circus refinement law to a program term and tests whether a law can apply. applyLaw
 * unifies the term with one side of the law, or with the other side for equivalences, and builds
 * the opposite side from the bindings. It then resolves leftover jokers through LawApplAnn
 * annotations and getParameters, rewrites the current AST through UpdateVisitor, and records proof
 * obligations with their expanded forms. The mode and the saved parameter iterator are shared
 * state: mudarParaModoOpenSave must precede applyLaw for saved parameters to be used, and a
 * successful applyLaw switches back to normal mode.
 */
package garreRa.core.crules;

import garreRa.core.ExternalManager;
import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.annotations.TemporaryTermAnn;
import garreRa.core.crules.anotations.LawApplAnn;
import garreRa.core.crules.parseArgument.ParseArgumentException;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.core.util.BindingGetterVisitor;
import garreRa.core.util.ClonerVisitor;
import garreRa.core.util.JokerNameGetterVisitor;
import garreRa.core.util.JokersGetterVisitor;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.ActionTransformerPred;
import net.sourceforge.czt.circus.ast.ProcessTransformerPred;
import net.sourceforge.czt.circus.ast.Transformation;
import net.sourceforge.czt.circus.ast.TransformerPred;
import net.sourceforge.czt.circuspatt.util.CircusLaw;
import net.sourceforge.czt.rules.unification.UnificationException;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.Spec;
import net.sourceforge.czt.zpatt.ast.Binding;
import net.sourceforge.czt.zpatt.ast.Sequent;
import net.sourceforge.czt.zpatt.ast.SequentList;

public class CRulesUtils {

	/**
	 * Selects which unificarParametros overload getParameters calls; starts as NORMAL.
	 */
	private ApplicationMode modoAplicacao;

	private InternalManager interno;

	/**
	 * Iterator over saved parameter strings, consumed across calls; it is replaced only when a
	 * non-null list is given.
	 */
	private ListIterator<String> parametros;

	public CRulesUtils(InternalManager manager) {
		setInterno(manager);
		setModoAplicacao(ApplicationMode.NORMAL);
	}

	public InternalManager getInterno() {
		return interno;
	}

	private void setInterno(InternalManager interno) {
		this.interno = interno;
	}

	private ApplicationMode getModoAplicacao() {
		return modoAplicacao;
	}

	private void setModoAplicacao(ApplicationMode modoAplicacao) {
		this.modoAplicacao = modoAplicacao;
	}

	private ListIterator<String> getParametros() {
		return parametros;
	}

	private void setParametros(ListIterator<String> parametros) {
		this.parametros = parametros;
	}

	public void mudarParaModoOpenSave(List<String> params) {
		setModoAplicacao(ApplicationMode.OPEN_SAVE);
		// With a null list the mode still changes, but the previous iterator, possibly null, is
		// kept.
		if (params != null) {
			setParametros(params.listIterator());
		}
	}

	public void mudarParaModoNormal() {
		setModoAplicacao(ApplicationMode.NORMAL);
	}

	public Set<Binding> getParameters(List<Term> jokers, LawAnswer resposta)
			throws ParseArgumentException, CancelledApplException {
		// NORMAL asks the manager to obtain bindings for the jokers; any other mode hands it the
		// saved parameter iterator instead.
		if (getModoAplicacao().equals(ApplicationMode.NORMAL)) {
			return getInterno().unificarParametros(jokers, resposta);
		} else {
			return getInterno().unificarParametros(jokers, getParametros(),
					resposta);
		}
	}

		
	
	/*
	 * If the old term wraps a temporary real term, marks the child of the new
	 * term at the same position as its real term.
	 */
	public void unwrapFromTransformer(Term oldTerm, Term newTerm) {

		// The index counted here is the position of the real term among the old term's children
		// and is reused on the new term, so both must have matching child layouts.
		TemporaryTermAnn ann = (TemporaryTermAnn) oldTerm
				.getAnn(TemporaryTermAnn.class);

		if (ann != null) {

			int index = 0;
			newTerm: for (Object child : oldTerm.getChildren()) {
				if (child.equals(ann.getRealTerm())) {

					// Old temporary annotations are gathered first and removed afterwards, because
					// removing them while iterating the annotation list would break the iteration.
					Set<TemporaryTermAnn> anns = new HashSet<>();

					for (Object anotacao : newTerm.getAnns()) {
						if (anotacao instanceof TemporaryTermAnn) {
							anns.add((TemporaryTermAnn) anotacao);
						}
					}

					for (TemporaryTermAnn anotacao : anns) {
						newTerm.getAnns().remove(anotacao);
					}

					Term filho = (Term) newTerm.getChildren()[index];
					TemporaryTermAnn newAnn = new TemporaryTermAnn(filho);
					newTerm.getAnns().add(newAnn);

					// Only the first child equal to the real term is used.
					break newTerm;
				}
				index++;
			}
		}
	}

	public LawAnswer applyLaw(Term applicable, CircusLaw selectionedLaw)
			throws CircusLawApplicationException {

		Term ast = getInterno().retornarProgAtual();

		LawAnswer result = new LawAnswer();
		Transformation type;
		Term leiAntes;
		Term leiDepois;

		// Spec is the side matched against the term and impl the side that gets built; laws of
		// neither kind fail with COD0607.
		if (selectionedLaw.isActionLaw()) {
			ActionTransformerPred trans = selectionedLaw.getActionRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
		} else if (selectionedLaw.isProcessLaw()) {
			ProcessTransformerPred trans = selectionedLaw.getProcessRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
		} else {
			throw new CircusLawApplicationException(selectionedLaw, "COD0607");
		}

		Set<Binding> unificacao;

		try {
			unificacao = UnifierVisitor.unify(applicable, leiAntes);
		} catch (UnificationException e) {
			// Only equivalence laws get a second attempt; refinements fail on the first mismatch.
			if (type != Transformation.Equivalence)
				throw new CircusLawApplicationException(selectionedLaw, e);

			// Equivalence laws may also be applied from right to left
			Term aux = leiAntes;
			leiAntes = leiDepois;
			leiDepois = aux;

			try {
				unificacao = UnifierVisitor.unify(applicable, leiAntes);
			} catch (UnificationException exception) {
				throw new CircusLawApplicationException(selectionedLaw,
						exception);
			}

		}

		SequentList op = selectionedLaw.getProvisoos();

		// Jokers left in the built term are law parameters that unification did not bind.
		Term novo = BuilderVisitor.build(leiDepois, unificacao);

		List<Term> parametros = JokersGetterVisitor.getJokers(novo);
		Set<Term> parametrosARemover = new HashSet<Term>();
		if (parametros.isEmpty() == false) {
			for (Term parametro : parametros) {
				List<Object> anns = parametro.getAnns();

				for (Object ann : anns) {
					
					// Each LawApplAnn may bind parameters itself and returns the terms that need
					// no further binding.
					if (ann instanceof LawApplAnn) {
						try {
							Set<Term> aRemover = ((LawApplAnn) ann).apply(
									this, unificacao, parametro, result);
							
							parametrosARemover.addAll(aRemover);
						} catch (Exception e) {
							
							
							// Application exceptions propagate unchanged; anything else is wrapped
							// with this law and its message.
							if(e instanceof CircusLawApplicationException) {
								throw (CircusLawApplicationException) e;
							} else {
								e.printStackTrace();
								throw new CircusLawApplicationException(selectionedLaw, e.getMessage(), e);
							}
						}
					}
				}
			}
			
			for (Term parametro : parametrosARemover) {
				// removeAll with a singleton drops every occurrence, whereas remove would drop
				// only the first.
				parametros.removeAll(Collections.singleton(parametro));
			}
			
			// Leaves one term per joker name, so each name is bound once.
			retirarRepetidos(parametros);
			
			Set<Binding> binds;

			try {
				binds = getParameters(parametros, result);
			} catch (CancelledApplException e) {
				throw new CircusLawApplicationException(selectionedLaw,
						"COD0610", e);
			} catch (ParseArgumentException e) {
				throw new CircusLawApplicationException(selectionedLaw, e);
			}

			// Each returned binding must map its name to a term; a null term aborts with COD0611.
			for (Binding bind : binds) {
				Pair<String, Term> mapeamento = BindingGetterVisitor
						.getMap(bind);

				if (mapeamento.getSecond() == null) {
					throw new CircusLawApplicationException(selectionedLaw,
							"COD0611");
				}
			}

			unificacao.addAll(binds);

			novo = BuilderVisitor.build(novo, unificacao);
		}

		// Provisos are built with the final bindings, including any added for jokers.
		SequentList buildOP = (SequentList) BuilderVisitor.build(op, unificacao);

		unwrapFromTransformer(applicable, novo);

		Term novaAST;

		// For a temporary term, the real terms are swapped in the AST: the one annotated on the
		// input, and the one that unwrapFromTransformer has just annotated on the result.
		if (ExternalManager.isTemporaryTerm(applicable)) {
			Term applicableTemp = ((TemporaryTermAnn) applicable
					.getAnn(TemporaryTermAnn.class)).getRealTerm();
			Term novoTemp = ((TemporaryTermAnn) novo
					.getAnn(TemporaryTermAnn.class)).getRealTerm();

			novaAST = UpdateVisitor.update(applicableTemp, novoTemp, ast);

		} else {

			novaAST = UpdateVisitor.update(applicable, novo, ast);
		}

		// Reached only on success; an exception above leaves open-save mode active.
		mudarParaModoNormal();

		result.setProgResultante(novo);
		result.setNovaAST(novaAST);
		result.iniciarOPs(buildOP);

		// Fills the second sequent of each obligation pair with its expanded form.
		gerarOPsExtendidas((Spec) getInterno().retornarProgAtual(), applicable,
				novo, result.getOps());

		return result;
	}
	
	
	/**
	 * Unifies without building anything. Unlike applyLaw, it takes the two sides from the law's
	 * action or process list, trying index 0 first and index 1 only for equivalences.
	 */
	public boolean testApplicability(Term prog, CircusLaw lei) {


		TransformerPred pred;
		Term left;
		Term right;

		
		if (lei.isActionLaw()) {
			pred = lei.getActionRel();
			left = (Term) lei.getActionRel().getCircusAction().get(0);
			right = (Term) lei.getActionRel().getCircusAction().get(1);
		} else if (lei.isProcessLaw()) {
			pred = lei.getProcessRel();
			left = (Term) lei.getProcessRel().getCircusProcess().get(0);
			right = (Term) lei.getProcessRel().getCircusProcess().get(1);
		} else {
			return false;
		}

		// Only UnificationException is caught on this first attempt, so other exceptions reach the
		// caller; on the second attempt any exception yields false.
		try {
			UnifierVisitor.unify(prog, left);
		} catch (UnificationException e) {
			Transformation leiTrans = pred.getTransformation();
			if (leiTrans.equals(Transformation.Equivalence)) {
				try {
					UnifierVisitor.unify(prog, right);
					return true;
				} catch (UnificationException e1) {
					return false;
				} catch (Exception e2){
					return false;
				}
				
			} else {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Keeps the first term seen for each joker name and removes later ones from the same list in
	 * place; the list returned is the argument itself. Example: names A, B, A leave two terms, one
	 * named A and one named B.
	 */
	private List<Term> retirarRepetidos(List<Term> parametros) {
		Set<String> nomes = new HashSet<String>();
		List<Term> aRemover = new ArrayList<Term>();
		
		for (Term parametro : parametros) {
			String nome = JokerNameGetterVisitor.getName(parametro);
			
			if (nomes.contains(nome)) {
				aRemover.add(parametro);
			} else {
				nomes.add(nome);
			}
		}
		
		for (Term repetido : aRemover) {
			parametros.remove(repetido);
		}
		
		return parametros;
	}

	public void gerarOPsExtendidas(Spec antigaAST, Term alvoAplicacao,
			Term resultanteAplicacao, List<Pair<Pair<Sequent, Sequent>, OPTipos>> ops) {

		for (Pair<Pair<Sequent, Sequent>, OPTipos> op : ops) {

			Sequent opNormal = op.getFirst().getFirst();
			// The sequent is cloned so the original obligation keeps its predicate while the copy
			// gets the expanded one.
			Sequent opExtendida = ClonerVisitor.cloneTermRemovingRelationsStack(opNormal);

			Pred novaOP = OPsDischargeUtils.expandirOP(opNormal, antigaAST,
					alvoAplicacao, resultanteAplicacao);
			opExtendida.setPred(novaOP);
			op.getFirst().setSecond(opExtendida);
		}

	}
}
