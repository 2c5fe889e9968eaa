package garreRa.core.crules.anotations;

import garreRa.util.CRefineException;

/**
 * A Xi rule does not apply; the message is the code of the message to the user.
 */
public class XiRuleApplicationException extends CRefineException {

	private static final long serialVersionUID = 1L;

	public XiRuleApplicationException(String cod) {
		super(cod, cod);
	}

	public XiRuleApplicationException(String cod, Throwable cause) {
		super(cod, cause, cod);
	}
}
