package garreRa.core.crules.factories;

/**
 * Tipos de leis de refinamento. Uma lei leva o seu tipo como anotação.
 */
public enum LawType {
	ACTION_REFINEMENT_, ACTION_REFINEMENT_ALTERNATION, ACTION_REFINEMENT_ASSUMPTION, ACTION_REFINEMENT_CHAOS
}
