/*
 * Builds the sample program bottom-up in the constructor, each field feeding the next, so tests
 * can compare results with these exact nodes by equality or identity. Each instance makes fresh
 * nodes, so a test that changes its tree leaves other tests' trees alone; only the factory is
 * shared. parse hands text to the Circus parser and is also used by tests to build expected
 * predicates.
 */
package garreRa;

import java.text.ParseException;
import java.util.Arrays;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.BasicProcess;
import net.sourceforge.czt.circus.ast.CallAction;
import net.sourceforge.czt.circus.ast.CommPattern;
import net.sourceforge.czt.circus.ast.CommUsage;
import net.sourceforge.czt.circus.ast.Communication;
import net.sourceforge.czt.circus.ast.PrefixingAction;
import net.sourceforge.czt.circus.ast.SchExprAction;
import net.sourceforge.czt.parser.circus.ParseUtils;
import net.sourceforge.czt.z.ast.Expr;
import net.sourceforge.czt.z.ast.Pred;
import net.sourceforge.czt.z.ast.RefExpr;
import net.sourceforge.czt.z.ast.Spec;
import net.sourceforge.czt.z.ast.ZDeclList;
import net.sourceforge.czt.z.ast.ZFactory;
import net.sourceforge.czt.z.ast.ZNameList;
import net.sourceforge.czt.z.impl.ZFactoryImpl;

/**
 * The program of the tests: process P = begin A = c?x -> S . A end, with S = [v, v', w, w' : T | w' = w].
 */
public class ProgramaExemplo {

	/**
	 * Static, so tests can import it to build extra nodes with the same factory.
	 */
	public static final ZFactory f = new ZFactoryImpl();

	public final ZDeclList declaracoes = f.createZDeclList();
	public final SchExprAction esquema;
	public final Communication comunicacao;
	public final PrefixingAction prefixo;
	/**
	 * Created at field initialization, before the constructor body runs, so it exists when
	 * processo takes it as main action.
	 */
	public final CallAction chamada = f.createCallAction(f.createZName("A"));
	public final BasicProcess processo;
	public final Spec spec;

	public ProgramaExemplo() throws ParseException {
		ZNameList nomes = f.createZNameList();
		for (String nome : new String[] { "v", "v'", "w", "w'" }) {
			nomes.add(f.createZName(nome));
		}
		// One declaration lists all four names, so declaracoes has a single element of type T.
		declaracoes.add(f.createVarDecl(nomes, (Expr) parse("T", Expr.class)));
		esquema = f.createSchExprAction(f.createSchExpr(declaracoes, (Pred) parse("w' = w", Pred.class)));
		// The channel c is parsed as an expression and cast to RefExpr; the input field x has true
		// as its restriction.
		comunicacao = f.createCommunication((RefExpr) parse("c", Expr.class),
				f.createCircusFieldList(Arrays.asList(f.createInputField(f.createZName("x"), f.createTruePred()))),
				CommUsage.Normal, CommPattern.Input, null, null);
		prefixo = f.createPrefixingAction(esquema, comunicacao);
		processo = f.createBasicProcess(
				f.createZParaList(Arrays.asList(f.createActionPara(f.createZName("A"), prefixo))), chamada);
		spec = f.createSpec(f.createZParaList(Arrays.asList(f.createProcessPara(f.createZName("P"), processo))));
	}

	public static Term parse(String texto, Class<?> tipo) throws ParseException {
		return ParseUtils.parse(texto, tipo);
	}
}
