// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.parser.circus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.CircusAction;
import net.sourceforge.czt.z.ast.AndPred;
import net.sourceforge.czt.z.ast.Expr;
import net.sourceforge.czt.z.ast.Name;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.ZExprList;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.ast.ZName;

/**
 * Reads parameter text: a name; {e, ...}; true; e = e; e ∈ e; ¬ p; p ∧ q. Where an action
 * is wanted, a name is a call of that action.
 */
public final class ParseUtils {

	/**
	 * Only words and the listed symbols count as tokens, so this stub reads just the small subset
	 * named above and throws a ParseException at any other character, whereas the CZT Circus
	 * parser reads whole Circus specifications, operators, schemas and LaTeX markup included.
	 */
	private static final Pattern TOKEN = Pattern.compile("\\s*([\\w']+|[{},=\u2208\u00AC\u2227])");

	private static final ZFactory FACTORY = new ZFactory();

	private final List<String> tokens = new ArrayList<String>();

	private int next;

	private ParseUtils(String text) throws ParseException {
		Matcher m = TOKEN.matcher(text);
		while (!text.substring(m.regionStart()).isBlank()) {
			if (!m.lookingAt()) {
				throw new ParseException(text, m.regionStart());
			}
			tokens.add(m.group(1));
			m.region(m.end(), text.length());
		}
	}

	/** Reads the text as a term of the given kind (Pred, Expr, Name or CircusAction). */
	public static Term parse(String text, Class<?> kind) throws ParseException {
		ParseUtils parser = new ParseUtils(text);
		Term result;
		if (kind == Pred.class) {
			result = parser.pred();
		} else if (kind == Expr.class) {
			result = parser.expr();
		} else if (kind == Name.class) {
			result = parser.name();
		} else if (kind == CircusAction.class) {
			result = FACTORY.createCallAction(parser.name());
		} else {
			throw new ParseException("Cannot read a " + kind.getSimpleName(), 0);
		}
		if (parser.next < parser.tokens.size()) {
			throw new ParseException(text, parser.next);
		}
		return result;
	}

	private Pred pred() throws ParseException {
		Pred result = unary();
		while (accept("\u2227")) {
			result = new AndPred(result, unary());
		}
		return result;
	}

	private Pred unary() throws ParseException {
		if (accept("\u00AC")) {
			return FACTORY.createNegPred(unary());
		}
		if (accept("true")) {
			return FACTORY.createTruePred();
		}
		Expr left = expr();
		if (accept("=")) {
			Expr singleton = FACTORY.createSetExpr(FACTORY.createZExprList(Arrays.asList(expr())));
			return FACTORY.createMemPred(Arrays.asList(left, singleton), true);
		}
		expect("\u2208");
		return FACTORY.createMemPred(Arrays.asList(left, expr()), false);
	}

	private Expr expr() throws ParseException {
		if (!accept("{")) {
			return FACTORY.createRefExpr(name(), FACTORY.createZExprList(), false, false);
		}
		ZExprList elements = FACTORY.createZExprList();
		if (!accept("}")) {
			do {
				elements.add(expr());
			} while (accept(","));
			expect("}");
		}
		return FACTORY.createSetExpr(elements);
	}

	private ZName name() throws ParseException {
		String word = next < tokens.size() ? tokens.get(next) : "";
		if (!word.matches("[\\w']+") || word.equals("true")) {
			throw new ParseException("A name is expected at " + word, next);
		}
		next++;
		return FACTORY.createZName(word);
	}

	private boolean accept(String token) {
		if (next < tokens.size() && tokens.get(next).equals(token)) {
			next++;
			return true;
		}
		return false;
	}

	private void expect(String token) throws ParseException {
		if (!accept(token)) {
			throw new ParseException(token + " is expected", next);
		}
	}
}
