/*
 * Marker interface with no members; implementing it adds no methods or constants.
 */
package garreRa.util;

public interface CRefineAnnotation {
	
}
