// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.circus.ast;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.z.ast.Pred;

/** Children: name, transformation, model, spec and impl. */
public abstract class TransformerPred extends Pred {

	protected TransformerPred(Object... children) {
		super(children);
	}

	public Transformation getTransformation() {
		return (Transformation) children[1];
	}

	public Term getSpec() {
		return (Term) children[3];
	}

	public Term getImpl() {
		return (Term) children[4];
	}
}
