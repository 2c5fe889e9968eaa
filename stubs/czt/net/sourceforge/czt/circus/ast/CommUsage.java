// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

public enum CommUsage {
	Normal
}
