package garreRa.core;

import garreRa.core.crules.CancelledApplException;
import garreRa.core.crules.parseArgument.ParseArgumentException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.parser.circus.ParseUtils;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.impl.ZFactoryImpl;
import net.sourceforge.czt.zpatt.ast.Binding;
import net.sourceforge.czt.zpatt.ast.Joker;

/**
 * Guarda o programa atual e liga os coringas de uma lei aos termos dados como parâmetros.
 */
public class InternalManager {

	private final ZFactory factory = new ZFactoryImpl();

	private final BufferedReader console = new BufferedReader(new InputStreamReader(System.in));

	private Term progAtual;

	public InternalManager(Term progAtual) {
		this.progAtual = progAtual;
	}

	public Term retornarProgAtual() {
		return progAtual;
	}

	/**
	 * Asks the user on the console for each joker, by its name. An empty answer or the end of the
	 * input cancels the application.
	 */
	public Set<Binding> unificarParametros(List<Term> jokers, LawAnswer resposta)
			throws ParseArgumentException, CancelledApplException {
		Set<Binding> result = new HashSet<Binding>();
		for (Term joker : jokers) {
			System.out.print(((Joker) joker).getName() + ": ");
			System.out.flush();
			String texto;
			try {
				texto = console.readLine();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			if (texto == null || texto.isBlank()) {
				throw new CancelledApplException();
			}
			result.add(ligar(joker, texto, resposta));
		}
		return result;
	}

	/**
	 * Takes the texts from the saved list, in order. A joker left without text is bound to no term.
	 */
	public Set<Binding> unificarParametros(List<Term> jokers, Iterator<String> params, LawAnswer resposta)
			throws ParseArgumentException {
		Set<Binding> result = new HashSet<Binding>();
		for (Term joker : jokers) {
			String texto = params != null && params.hasNext() ? params.next() : null;
			result.add(ligar(joker, texto, resposta));
		}
		return result;
	}

	private Binding ligar(Term joker, String texto, LawAnswer resposta) throws ParseArgumentException {
		Term termo = null;
		if (texto != null) {
			try {
				// The kind of a joker is the class it extends.
				termo = ParseUtils.parse(texto, joker.getClass().getSuperclass());
			} catch (ParseException e) {
				throw new ParseArgumentException(texto, e);
			}
			resposta.adicionarParametro(texto);
		}
		return factory.createBinding((Joker) joker, termo);
	}
}
