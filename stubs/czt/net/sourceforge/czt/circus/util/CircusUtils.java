// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.util;

public final class CircusUtils {
	/** Failures-divergences. */
	public static final String DEFAULT_REFINEMENT_MODEL = "FD";
}
