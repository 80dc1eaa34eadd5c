/*
 * Splits an inclusive index span into consecutive, near-equal ranges; createLinear computes them
 * once, and the instance only returns them with the normalized bounds.
 */
package de.zalbefen.runtime.processing;

public class Linear {

	private final Range[] ranges;
	private final int to;
	private final int from;

	private Linear(Range[] ranges, int from, int to) {
		this.ranges = ranges;
		this.from = from;
		this.to = to;
	}

	public static Linear createLinear(int fromIdx, int toIdx, int numSlices) {
		if (numSlices < 1) {
			throw new RuntimeException("Need at least one slice...");
		}
		// Reversed bounds are swapped, so fromIdx is always the smaller index.
		if (toIdx < fromIdx) {
			int tmp = toIdx;
			toIdx = fromIdx;
			fromIdx = tmp;
		}
		int numInstances = (toIdx - fromIdx) + 1;
		int sliceSize = numInstances / numSlices;
		sliceSize = Math.max(sliceSize, 1);
		// With fewer indices than slices, for example 3 indices and 5 slices, sliceSize becomes 1
		// and only 3 slices are made.
		if ((numInstances / sliceSize) < numSlices) {
			numSlices = (numInstances / sliceSize);
			System.out.println(numSlices);
		}
		Range[] result = new Range[numSlices];
		int computedEnd = 0;
		for (int currentSlice = 0; currentSlice < numSlices; currentSlice++) {
			int start = fromIdx + currentSlice * sliceSize;
			int end = fromIdx + (currentSlice + 1) * sliceSize - 1;
			// Keeps any slice from reaching past toIdx.
			end = Math.min(end, fromIdx + numInstances - 1);
			Range range = new Range();
			range.from = start;
			range.to = end;
			result[currentSlice] = range;
			computedEnd = Math.max(computedEnd, end);
		}
		// distribute the remaining indices over the last slices
		int amountIndizesToIncrement = toIdx - computedEnd + 1;
		// Example: 0..9 in 3 slices gives [0,2],[3,5],[6,8] above; computedEnd is 8, so i runs 1
		// and 2, leaving [3,5] and widening the last to [6,9].
		for (int i = numSlices - amountIndizesToIncrement; i < numSlices; i++) {
			int oldFrom = result[i].from;
			result[i].from += i - numSlices + amountIndizesToIncrement
					- 1;
			result[i].from = Math.max(oldFrom, result[i].from);
			result[i].to += i - numSlices + amountIndizesToIncrement;

		}

		return new Linear(result, fromIdx, toIdx);
	}

	public Range[] getRanges() {
		return ranges;
	}

	public int getFrom() {
		return from;
	}

	public int getTo() {
		return to;
	}

}
