package garreRa.core.crules.factories;

import garreRa.util.Internacional;

import java.util.LinkedList;
import java.util.List;

import net.sourceforge.czt.circuspatt.util.CircusLaw;

/**
 * Produz regras de refinamento para alternação.
 * Essa classe pode parecer vazia por não produzir uma lei sem pré-condição.
 * Isso acontece porque o enunciado do por cada pré-condição se diferencia 
 * indutivamente, fazendo mais fácil estabelecer um algoritmo que gere
 * esses elementos.
 * 
 * 
 */
public class AlternationLawsFactory extends ActionLawsFactory {

	public AlternationLawsFactory(Internacional inter) {
		super(inter);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String createName(String codName) {
		return this.createName(LawType.ACTION_REFINEMENT_ALTERNATION, codName);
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
