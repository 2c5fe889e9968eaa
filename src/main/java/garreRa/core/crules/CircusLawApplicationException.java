/*
 * Exception for a failed law application that records the law involved. Every constructor passes
 * the fixed user message code COD0623 to the base class, along with the given message, cause or
 * both.
 */
package garreRa.core.crules;

import garreRa.util.CRefineException;

import net.sourceforge.czt.circuspatt.util.CircusLaw;

public class CircusLawApplicationException extends CRefineException {

	private static final String MESSAGE_FOR_USER_CODE = "COD0623";
	
	private static final long serialVersionUID = 5082964937476978743L;

	/**
	 * Set once by each constructor and never changed afterwards.
	 */
	private CircusLaw law;

	public CircusLawApplicationException(CircusLaw law, Exception cause) {
		super(cause, MESSAGE_FOR_USER_CODE);
		setLaw(law);
	}

	public CircusLawApplicationException(CircusLaw law, String msg) {
		super(msg, MESSAGE_FOR_USER_CODE);
		setLaw(law);
	}

	public CircusLawApplicationException(CircusLaw law, String msg, Exception cause) {
		super(msg, cause, MESSAGE_FOR_USER_CODE);
		setLaw(law);
	}

	public CircusLaw getLaw() {
		return law;
	}

	private void setLaw(CircusLaw law) {
		this.law = law;
	}
}
