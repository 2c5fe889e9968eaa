package garreRa.core.astmodifiers;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.Communication;

public class CommunicationArgumentAnn implements IASTModifierAnn {

	private Communication comm;
	
	@Override
	public Communication getTerm() {
		return comm;
	}

	/**
	 * Throws ClassCastException if newTerm is not a Communication. Null is accepted.
	 */
	@Override
	public void setTerm(Term newTerm) {
		comm = (Communication)newTerm;
	}

	@Override
	public IASTModifierAnn clone() throws CloneNotSupportedException {
		return null;
	}

	@Override
	public IASTModifierAnn create() {
		return null;
	}

}
