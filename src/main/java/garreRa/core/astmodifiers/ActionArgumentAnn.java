/*
 * Annotation that carries a Circus action as a modifier argument. clone deep-copies the action
 * through ClonerVisitor so the copy shares no nodes with this one. create yields an empty instance
 * with a null action.
 */
package garreRa.core.astmodifiers;

import garreRa.core.util.ClonerVisitor;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.CircusAction;

public class ActionArgumentAnn implements IASTModifierAnn{

	private CircusAction acao;
	
	public ActionArgumentAnn (CircusAction argumento){
		setAcao(argumento);
	}
	
	private CircusAction getAcao(){
		return acao;
	}
	
	private void setAcao(CircusAction acao){
		this.acao = acao;
	}

	@Override
	public CircusAction getTerm() {
		return getAcao();
	}

	@Override
	public void setTerm(Term newTerm) {
		// A term that is not a CircusAction makes this cast throw ClassCastException.
		setAcao((CircusAction)newTerm);	
	}
	
	@Override
	public IASTModifierAnn clone() {
		CircusAction c = ClonerVisitor.cloneTermRemovingRelationsStack(getAcao());
		return new ActionArgumentAnn(c);
	}

	@Override
	public ActionArgumentAnn create() {
		return new ActionArgumentAnn (null);
	}
}
