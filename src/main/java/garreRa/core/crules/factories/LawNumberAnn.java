package garreRa.core.crules.factories;

import garreRa.util.CRefineAnnotation;

/**
 * Anotação com o número de uma lei, como C.47, e o seu nome.
 */
public class LawNumberAnn implements CRefineAnnotation {

	private String number;
	private String lawName;

	public LawNumberAnn(String number, String lawName) {
		this.number = number;
		this.lawName = lawName;
	}

	public String getNumber() {
		return number;
	}

	@Override
	public String toString() {
		return number + " " + lawName;
	}
}
