/*
 * A pair whose first value is fixed but whose second can be replaced; equality and hash use both
 * values, compared null-safely, so the second value should not change while the pair is a key in a
 * hash-based collection.
 */
package garreRa.util;

import java.util.Objects;

/**
 * Par de valores. Pares iguais têm os mesmos dois valores.
 */
public class Pair<F, S> {

	private F first;
	private S second;

	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	public F getFirst() {
		return first;
	}

	public S getSecond() {
		return second;
	}

	public void setSecond(S second) {
		this.second = second;
	}

	@Override
	public boolean equals(Object o) {
		// Type arguments are not compared, so two pairs holding equal values are equal whatever
		// their declared types.
		if (!(o instanceof Pair)) {
			return false;
		}
		Pair<?, ?> outro = (Pair<?, ?>) o;
		return Objects.equals(first, outro.first) && Objects.equals(second, outro.second);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second);
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
