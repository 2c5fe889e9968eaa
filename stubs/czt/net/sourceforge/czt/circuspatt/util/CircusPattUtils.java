// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circuspatt.util;

import java.util.List;

import net.sourceforge.czt.circus.ast.TransformerPred;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.zpatt.ast.Sequent;
import net.sourceforge.czt.zpatt.ast.SequentList;

public final class CircusPattUtils {

	public static CircusLaw createCircusLaw(String name, TransformerPred rel, List<Pred> provisos) {
		SequentList sequents = new SequentList();
		for (Pred proviso : provisos) {
			sequents.add(new Sequent(proviso));
		}
		return new CircusLaw(name, rel, sequents);
	}
}
