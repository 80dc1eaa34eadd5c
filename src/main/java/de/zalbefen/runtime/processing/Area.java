/*
 * Holds a pair of ranges, one per axis, forming one two-dimensional block of indices.
 */
package de.zalbefen.runtime.processing;

public class Area {

	public final Range x1Range, x2Range;

	public Area(Range x1Range, Range x2Range) {
		this.x1Range = x1Range;
		this.x2Range = x2Range;
	}

	@Override
	public String toString() {
		return "[" + x1Range + "," + x2Range + "]";
	}
}
