package garreRa.util;

/**
 * 
 * Define onde o comentario se encontra
 * em relacao ao elemento documentado.
 *
 */
public enum DocCommentsType {
	
	/**
	 * Reordering these constants changes their ordinal values and compareTo results.
	 */
	ANTES_DE_LINHA
	, DEPOIS_DE_LINHA, EM_LISTA, NENHUM
	
}
