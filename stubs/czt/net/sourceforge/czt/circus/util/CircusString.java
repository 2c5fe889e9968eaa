// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.util;

/** The Unicode forms of the Circus symbols. */
public final class CircusString {
	public static final String CIRCDEF = "\u2259";
	public static final String CIRCHIDING = "\u2216";
	public static final String CIRCREFINES = "\u2291";
	public static final String CIRCSIMULATES = "\u227C";
	public static final String CIRCINDEX = "\u2299";
	public static final String REPEXTCHOICE = "\u2B1C";
	public static final String REPINTCHOICE = "\u2A05";
	public static final String SEMI = ";";
	public static final String REPPARALLEL = "\u2016";
	public static final String LPAR = "\u27E6";
	public static final String RPAR = "\u27E7";
	public static final String REPINTERLEAVE = "\u2AFC";
	public static final String CIRCMU = "\u03BC";
	public static final String ZHIDE = "\u29F9";
	public static final String EXTCHOICE = "\u25A1";
	public static final String INTCHOICE = "\u2293";
	public static final String INTERLEAVE = "\u2AF4";
	public static final String CIRCTHEN = "\u27F6";
	public static final String CIRCELSE = "\u25AF";
	public static final String LINTER = "\u2987";
	public static final String RINTER = "\u2988";
	public static final String LCIRCCHANSET = "\u2983";
	public static final String RCIRCCHANSET = "\u2984";
	public static final String ZPIPE = "\u2A20";
	public static final String LCIRCGUARD = "\u2989";
	public static final String RCIRCGUARD = "\u298A";
}
