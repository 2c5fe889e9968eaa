// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.base.ast;

import java.util.Arrays;
import java.util.Iterator;

/** A node whose children are its elements. */
public abstract class ListTerm<E> extends Term implements Iterable<E> {

	protected ListTerm(Object... elements) {
		super(elements);
	}

	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) children[index];
	}

	/**
	 * Unlike CZT, where list terms are java.util.List and add returns true, add here returns
	 * nothing.
	 */
	public void add(E element) {
		children = Arrays.copyOf(children, children.length + 1);
		children[children.length - 1] = element;
	}

	public int size() {
		return children.length;
	}

	public boolean isEmpty() {
		return children.length == 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Iterator<E> iterator() {
		return (Iterator<E>) Arrays.asList(children).iterator();
	}

	@Override
	public String toString() {
		return Arrays.toString(children);
	}
}
