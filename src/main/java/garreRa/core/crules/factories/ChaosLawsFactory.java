package garreRa.core.crules.factories;

import garreRa.util.Internacional;

import java.util.LinkedList;
import java.util.List;

import net.sourceforge.czt.circuspatt.util.CircusLaw;

//FIXME caso chaos1 ser aplicado, quando as pré-condições forem testadas, 
//garantir que chaos1 não seja utilizado novamente.
public class ChaosLawsFactory extends ActionLawsFactory {

	public ChaosLawsFactory(Internacional inter) {
		super(inter);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String createName(String codName) {
		return this.createName(LawType.ACTION_REFINEMENT_CHAOS, codName);
	}
	
	/**
	 * Produz uma lista de regras de refinamento.
	 * Está lista se diferencia das anteriores pois não inclui uma
	 * regra para uma provável pré-condição a ser enviada no futuro.
	 * {@inheritDoc}
	 */
	@Override
	public List<CircusLaw> createAll() {
		// The list is mutable and starts empty.
		List<CircusLaw> result = new LinkedList<CircusLaw>();
		return result;
	}
	
}
