package garreRa.core.crules.parseArgument;

import garreRa.util.CRefineException;

/**
 * Raised when the text given for a parameter cannot be read.
 */
public class ParseArgumentException extends CRefineException {

	private static final long serialVersionUID = 1L;

	public ParseArgumentException(String texto, Throwable cause) {
		super(texto, cause, "COD0624");
	}
}
