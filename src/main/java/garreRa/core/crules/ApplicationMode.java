package garreRa.core.crules;

/**
 * NORMAL asks the user for the parameters; OPEN_SAVE takes them from a saved development.
 */
public enum ApplicationMode {
	NORMAL, OPEN_SAVE
}
