/*
 * Holds a numeric identifier and its text, both set once in the constructor; nothing here stops
 * two comments sharing an identifier.
 */
package garreRa.gui;

/**
 * Comentário do sistema, achado pelo seu identificador.
 */
public class Comentario {

	private int identificador;
	private String texto;

	public Comentario(int identificador, String texto) {
		this.identificador = identificador;
		this.texto = texto;
	}

	public int getIdentificador() {
		return identificador;
	}

	public String getTexto() {
		return texto;
	}
}
