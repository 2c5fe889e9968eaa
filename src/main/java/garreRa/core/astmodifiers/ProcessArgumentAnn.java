/*
 * Annotation that carries a Circus process as a modifier argument. montarReferenciaProcesso
 * attaches one to a fresh reference expression, clone deep-copies the process, and create gives an
 * instance with a null process.
 */
package garreRa.core.astmodifiers;

import garreRa.core.util.ClonerVisitor;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.CircusProcess;
import net.sourceforge.czt.z.ast.RefExpr;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.impl.ZFactoryImpl;

public class ProcessArgumentAnn implements IASTModifierAnn {

	private CircusProcess processo;

	/**
	 * Creates a fresh RefExpr, which this code gives no name, and adds the process annotation to
	 * it; the annotation stores the given process object itself, not a copy.
	 */
	public static RefExpr montarReferenciaProcesso(CircusProcess process) {
		ZFactory factory = new ZFactoryImpl();
		RefExpr result = factory.createRefExpr();
		
		result.getAnns().add(new ProcessArgumentAnn(process));
		
		return result;
	}

	public ProcessArgumentAnn(CircusProcess processo) {
		setTerm(processo);
	}

	@Override
	public CircusProcess getTerm() {
		return processo;
	}

	@Override
	public void setTerm(Term newTerm) {
		this.processo = (CircusProcess) newTerm;
	}

	@Override
	public ProcessArgumentAnn clone() throws CloneNotSupportedException {
		CircusProcess clone = ClonerVisitor
				.cloneTermRemovingRelationsStack(getTerm());
		return new ProcessArgumentAnn(clone);
	}

	@Override
	public ProcessArgumentAnn create() {
		return new ProcessArgumentAnn(null);
	}
}
