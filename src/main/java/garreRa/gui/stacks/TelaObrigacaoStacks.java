package garreRa.gui.stacks;

import java.util.Stack;

/**
 * 
 *Classe que abstrai o uso das {@link Stack}s
 *na classe TelaObrigacao
 */
public class TelaObrigacaoStacks {
	/**
	 * The stack is created once here and never replaced, so every caller of the getter shares this
	 * one instance.
	 */
	private Stack<Integer> ultimasTelaLinha;

	public TelaObrigacaoStacks() {
		this.ultimasTelaLinha = new Stack<Integer>();
	}

	/**
	 * Returns the live stack, not a copy; pushes and pops by callers change this object's state.
	 */
	public Stack<Integer> getUltimasTelaLinha() {
		return ultimasTelaLinha;
	}
}
