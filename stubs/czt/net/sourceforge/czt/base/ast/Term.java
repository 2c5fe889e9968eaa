// Stand-in for CZT: holds only what this project calls.
package net.sourceforge.czt.base.ast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.sourceforge.czt.base.visitor.TermVisitor;

/** A node: its parts as children, and annotations that equality ignores. */
public abstract class Term {

	protected Object[] children;

	private final List<Object> anns = new ArrayList<Object>();

	protected Term(Object... children) {
		this.children = children;
	}

	public Object[] getChildren() {
		return children;
	}

	/** A node of the same class with the given children and no annotations. */
	public Term create(Object[] args) {
		try {
			return getClass().getConstructor(Object[].class).newInstance((Object) args.clone());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public List<Object> getAnns() {
		return anns;
	}

	public <T> T getAnn(Class<T> type) {
		for (Object ann : anns) {
			if (type.isInstance(ann)) {
				return type.cast(ann);
			}
		}
		return null;
	}

	public <R> R accept(TermVisitor<R> visitor) {
		return visitor.visitTerm(this);
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Arrays.equals(children, ((Term) o).children);
	}

	@Override
	public int hashCode() {
		return getClass().hashCode() * 31 + Arrays.hashCode(children);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName()
				+ Stream.of(children).map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
	}
}
