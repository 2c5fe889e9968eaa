package garreRa.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Textos para o usuário, por código de mensagem, lidos de mensagens.properties.
 */
public class Internacional {

	private final Properties mensagens = new Properties();

	public Internacional() {
		try (Reader arquivo = new InputStreamReader(
				Internacional.class.getResourceAsStream("/mensagens.properties"), StandardCharsets.UTF_8)) {
			mensagens.load(arquivo);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Returns null for a code that is not in the file.
	 */
	public String retornarMensagem(String codigo) {
		return mensagens.getProperty(codigo);
	}
}
