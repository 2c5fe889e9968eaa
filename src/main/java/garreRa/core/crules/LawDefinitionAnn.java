/*
 * Annotation holding a description code string, read through getDescriptionCode.
 */
package garreRa.core.crules;

import garreRa.util.CRefineAnnotation;

public class LawDefinitionAnn implements CRefineAnnotation {

	private String descriptionCode;
	private String poCode;
	
	public String getDescriptionCode() {
		return descriptionCode;
	}

	private void setDescriptionCode(String description) {
		this.descriptionCode = description;
	}

}
