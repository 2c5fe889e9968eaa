// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.oz.ast;

import net.sourceforge.czt.z.ast.Pred;

public interface OzFactory {
	PredExpr createPredExpr(Pred pred);
}
