// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.visitor;

import net.sourceforge.czt.z.ast.AndPred;

public interface AndPredVisitor<R> {
	R visitAndPred(AndPred term);
}
