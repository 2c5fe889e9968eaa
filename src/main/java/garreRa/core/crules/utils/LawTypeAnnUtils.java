package garreRa.core.crules.utils;

import garreRa.core.crules.factories.LawType;

import net.sourceforge.czt.circuspatt.util.CircusLaw;

public class LawTypeAnnUtils {

	/**
	 * The type becomes an annotation of the law, read back with getAnn(LawType.class).
	 */
	public static void insertAnnLawType(CircusLaw law, LawType type) {
		law.getAnns().add(type);
	}
}
