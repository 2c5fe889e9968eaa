// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.z.ast;

import java.util.List;

import net.sourceforge.czt.base.ast.Term;
import net.sourceforge.czt.circus.ast.ActionPara;
import net.sourceforge.czt.circus.ast.ActionTransformerPred;
import net.sourceforge.czt.circus.ast.BasicProcess;
import net.sourceforge.czt.circus.ast.CallAction;
import net.sourceforge.czt.circus.ast.CircusAction;
import net.sourceforge.czt.circus.ast.CircusFieldList;
import net.sourceforge.czt.circus.ast.CircusProcess;
import net.sourceforge.czt.circus.ast.CommPattern;
import net.sourceforge.czt.circus.ast.CommUsage;
import net.sourceforge.czt.circus.ast.Communication;
import net.sourceforge.czt.circus.ast.InputField;
import net.sourceforge.czt.circus.ast.PrefixingAction;
import net.sourceforge.czt.circus.ast.ProcessPara;
import net.sourceforge.czt.circus.ast.ProcessTransformerPred;
import net.sourceforge.czt.circus.ast.SchExprAction;
import net.sourceforge.czt.circus.ast.SeqAction;
import net.sourceforge.czt.circus.ast.SpecStmtCommand;
import net.sourceforge.czt.circus.ast.Transformation;
import net.sourceforge.czt.circuspatt.ast.JokerAction;
import net.sourceforge.czt.circuspatt.ast.JokerProcess;
import net.sourceforge.czt.zpatt.ast.Binding;
import net.sourceforge.czt.zpatt.ast.Joker;
import net.sourceforge.czt.zpatt.ast.JokerDeclList;
import net.sourceforge.czt.zpatt.ast.JokerDeclListBinding;
import net.sourceforge.czt.zpatt.ast.JokerExpr;
import net.sourceforge.czt.zpatt.ast.JokerName;
import net.sourceforge.czt.zpatt.ast.JokerPred;

/** Makes the nodes of Z, Z patterns and Circus. */
public class ZFactory {

	/**
	 * In CZT, ZFactory is an interface implemented by ZFactoryImpl, and Circus and pattern nodes
	 * come from their own factories; this stub is one concrete class that makes Z, pattern and
	 * Circus nodes alike, and ZFactoryImpl only extends it.
	 */
	public ZName createZName(String word) {
		return new ZName(word);
	}

	public RefExpr createRefExpr() {
		return new RefExpr(null, null, null, null);
	}

	public RefExpr createRefExpr(Name name, ZExprList exprs, Boolean mixfix, Boolean explicit) {
		return new RefExpr(name, exprs, mixfix, explicit);
	}

	public ApplExpr createApplExpr(List<? extends Expr> exprs, Boolean mixfix) {
		return new ApplExpr(exprs.get(0), exprs.get(1), mixfix);
	}

	public SetExpr createSetExpr(ZExprList exprs) {
		return new SetExpr(exprs);
	}

	public ZExprList createZExprList() {
		return new ZExprList();
	}

	public ZExprList createZExprList(List<? extends Expr> exprs) {
		return new ZExprList(exprs.toArray());
	}

	public SchExpr createSchExpr(ZDeclList decls, Pred pred) {
		return new SchExpr(new SchText(decls, pred));
	}

	public MemPred createMemPred(List<? extends Expr> exprs, Boolean mixfix) {
		return new MemPred(exprs.get(0), exprs.get(1), mixfix);
	}

	public TruePred createTruePred() {
		return new TruePred();
	}

	public NegPred createNegPred(Pred pred) {
		return new NegPred(pred);
	}

	public ZNameList createZNameList() {
		return new ZNameList();
	}

	public ZDeclList createZDeclList() {
		return new ZDeclList();
	}

	public VarDecl createVarDecl(ZNameList names, Expr type) {
		return new VarDecl(names, type);
	}

	public ZParaList createZParaList(List<? extends Term> paras) {
		return new ZParaList(paras.toArray());
	}

	public Spec createSpec(ZParaList paras) {
		return new Spec(paras);
	}

	public JokerExpr createJokerExpr(String name, String id) {
		return new JokerExpr(name, id);
	}

	public JokerPred createJokerPred(String name, String id) {
		return new JokerPred(name, id);
	}

	public JokerName createJokerName(String name, String id) {
		return new JokerName(name, id);
	}

	public JokerDeclList createJokerDeclList(String name, String id) {
		return new JokerDeclList(name, id);
	}

	public JokerAction createJokerAction(String name, String id) {
		return new JokerAction(name, id);
	}

	public JokerProcess createJokerProcess(String name, String id) {
		return new JokerProcess(name, id);
	}

	public JokerDeclListBinding createJokerDeclListBinding(JokerDeclList joker, DeclList decls) {
		return new JokerDeclListBinding(joker, decls);
	}

	/** The binding of the joker's own kind: JokerExpr gives a JokerExprBinding, and so on. */
	public Binding createBinding(Joker joker, Term term) {
		try {
			return (Binding) Class.forName(joker.getClass().getName() + "Binding")
					.getConstructor(Object[].class).newInstance((Object) new Object[] { joker, term });
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public ActionTransformerPred createActionTransformerPred(Name name, Transformation transformation,
			String model, List<? extends CircusAction> actions) {
		return new ActionTransformerPred(name, transformation, model, actions.get(0), actions.get(1));
	}

	public ProcessTransformerPred createProcessTransformerPred(Name name, Transformation transformation,
			String model, List<? extends CircusProcess> processes) {
		return new ProcessTransformerPred(name, transformation, model, processes.get(0), processes.get(1));
	}

	public InputField createInputField(Name name, Pred restriction) {
		return new InputField(name, restriction);
	}

	public CircusFieldList createCircusFieldList(List<InputField> fields) {
		return new CircusFieldList(fields.toArray());
	}

	public Communication createCommunication(RefExpr channel, CircusFieldList fields, CommUsage usage,
			CommPattern pattern, Integer multiSync, Boolean indexed) {
		return new Communication(channel, fields, usage, pattern, multiSync, indexed);
	}

	public PrefixingAction createPrefixingAction(CircusAction action, Communication comm) {
		return new PrefixingAction(action, comm);
	}

	public SeqAction createSeqAction(List<CircusAction> actions) {
		return new SeqAction(actions.toArray());
	}

	public SchExprAction createSchExprAction(Expr schema) {
		return new SchExprAction(schema);
	}

	public SpecStmtCommand createSpecStmtCommand(ZNameList frame, List<Pred> prePost) {
		return new SpecStmtCommand(frame, prePost.get(0), prePost.get(1));
	}

	public CallAction createCallAction(Name name) {
		return new CallAction(name);
	}

	public ActionPara createActionPara(Name name, CircusAction action) {
		return new ActionPara(name, action);
	}

	public BasicProcess createBasicProcess(ZParaList paras, CircusAction main) {
		return new BasicProcess(paras, main);
	}

	public ProcessPara createProcessPara(Name name, CircusProcess process) {
		return new ProcessPara(name, process);
	}
}
