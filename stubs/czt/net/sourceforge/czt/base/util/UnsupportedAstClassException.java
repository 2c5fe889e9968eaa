// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.base.util;

/** A Z-only getter met a node of another kind. */
public class UnsupportedAstClassException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
