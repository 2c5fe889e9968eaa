/*
 * Annotation that carries a Circus communication as a modifier argument and starts with a null
 * communication; create returns such an empty instance.
 */
package garreRa.core.astmodifiers;

import garreRa.core.util.ClonerVisitor;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.Communication;

public class CommunicationArgumentAnn implements IASTModifierAnn {

	private Communication comm;
	
	@Override
	public Communication getTerm() {
		return comm;
	}

	@Override
	public void setTerm(Term newTerm) {
		// A term that is not a Communication makes this cast throw ClassCastException.
		comm = (Communication)newTerm;
	}

	/**
	 * Deep-copies the communication so the clone shares no AST nodes with this annotation.
	 */
	@Override
	public IASTModifierAnn clone() throws CloneNotSupportedException {
		CommunicationArgumentAnn c = new CommunicationArgumentAnn();
		c.setTerm(ClonerVisitor.cloneTermRemovingRelationsStack(getTerm()));
		return c;
	}

	@Override
	public IASTModifierAnn create() {
		return new CommunicationArgumentAnn();
	}

}
