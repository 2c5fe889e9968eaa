// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.visitor;

import net.sourceforge.czt.z.ast.MemPred;

public interface MemPredVisitor<R> {
	R visitMemPred(MemPred term);
}
