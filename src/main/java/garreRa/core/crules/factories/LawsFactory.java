package garreRa.core.crules.factories;

import garreRa.util.Internacional;

import java.util.List;

import net.sourceforge.czt.circuspatt.util.CircusLaw;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.impl.ZFactoryImpl;

/**
 * Produz as leis de refinamento de um tipo.
 */
public abstract class LawsFactory {

	protected ZFactory factory = new ZFactoryImpl();

	private Internacional inter;

	public LawsFactory(Internacional inter) {
		this.inter = inter;
	}

	public abstract List<CircusLaw> createAll();

	public ZFactory getFactory() {
		return factory;
	}

	/**
	 * The law's name: its text for the user, then its type.
	 */
	protected String createName(LawType tipo, String codName) {
		return inter.retornarMensagem(codName) + " [" + tipo + "]";
	}
}
