package garreRa.core;

import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.zpatt.ast.Sequent;
import net.sourceforge.czt.zpatt.ast.SequentList;

/**
 * Resultado da aplicação de uma lei: o termo resultante, o novo programa, as obrigações de prova
 * e os textos dos parâmetros usados, para que um desenvolvimento salvo possa refazê-la.
 */
public class LawAnswer {

	private Term progResultante;
	private Term novaAST;
	private List<Pair<Pair<Sequent, Sequent>, OPTipos>> ops = new ArrayList<Pair<Pair<Sequent, Sequent>, OPTipos>>();
	private List<String> parametros = new ArrayList<String>();

	public Term getProgResultante() {
		return progResultante;
	}

	public void setProgResultante(Term progResultante) {
		this.progResultante = progResultante;
	}

	public Term getNovaAST() {
		return novaAST;
	}

	public void setNovaAST(Term novaAST) {
		this.novaAST = novaAST;
	}

	/**
	 * One obligation per sequent, not yet checked; its extended form is set later.
	 */
	public void iniciarOPs(SequentList sequents) {
		for (Sequent sequent : sequents) {
			ops.add(new Pair<Pair<Sequent, Sequent>, OPTipos>(new Pair<Sequent, Sequent>(sequent, null),
					OPTipos.OP_NCHECADA));
		}
	}

	public List<Pair<Pair<Sequent, Sequent>, OPTipos>> getOps() {
		return ops;
	}

	public void adicionarParametro(String texto) {
		parametros.add(texto);
	}

	public List<String> getParametros() {
		return parametros;
	}
}
