/*
 * Exception signalling that a law application was cancelled, always carrying code COD0610.
 */
package garreRa.core.crules;

import garreRa.util.CRefineException;

public class CancelledApplException extends CRefineException {

	private static final long serialVersionUID = -2619417167554286040L;

	public CancelledApplException() {
		super("The law application was cancelled", "COD0610");
	}
}
