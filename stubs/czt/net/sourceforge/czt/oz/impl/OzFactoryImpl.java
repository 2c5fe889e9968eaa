// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.oz.impl;

import net.sourceforge.czt.oz.ast.OzFactory;
import net.sourceforge.czt.oz.ast.PredExpr;
import net.sourceforge.czt.z.ast.Pred;

public class OzFactoryImpl implements OzFactory {

	@Override
	public PredExpr createPredExpr(Pred pred) {
		return new PredExpr(pred);
	}
}
