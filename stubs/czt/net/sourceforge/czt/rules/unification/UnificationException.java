// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.rules.unification;

public class UnificationException extends Exception {
	private static final long serialVersionUID = 1L;

	public UnificationException(String message) {
		super(message);
	}
}
