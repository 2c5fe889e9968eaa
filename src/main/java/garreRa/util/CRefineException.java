/*
 * Checked exception that carries, besides the usual message and cause, a code string chosen by the
 * thrower for the message to show the user.
 */
package garreRa.util;

public class CRefineException extends Exception {

	private static final long serialVersionUID = -9176151984705257863L;
	/**
	 * Set once by each constructor through the private setter; it is null if a caller passes null.
	 */
	private String codeOfMessageToTheUser;	

	
	public CRefineException(String cod) {
		super();		
		this.setCodeOfMessageToTheUser(cod);
	}

	public CRefineException(String msg, Throwable cause, String cod) {
		super(msg, cause);		
		this.setCodeOfMessageToTheUser(cod);
	}
	
	public CRefineException(String msg, String cod) {
		super(msg);		
		this.setCodeOfMessageToTheUser(cod);
	}
	
	public CRefineException(Throwable cause, String cod) {
		super(cause);		
		this.setCodeOfMessageToTheUser(cod);
	}

	private void setCodeOfMessageToTheUser(String codeOfMessageToTheUser) {
		this.codeOfMessageToTheUser = codeOfMessageToTheUser;
	}

	public String getCodeOfMessageToTheUser() {
		return codeOfMessageToTheUser;
	}

}
