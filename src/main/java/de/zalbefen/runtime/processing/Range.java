package de.zalbefen.runtime.processing;

/**
 *
 * Represents a range. The range is inclusive, so from and to are included
 * in the range.
 *
 *
 */
public final class Range {

	/**
	 * Fields are public and mutable, and Linear shifts them in place after creating them.
	 */
	public int from;
	public int to;

	@Override
	public String toString() {
		return "[" + from + "," + to + "]";
	}

}
