/*
 * Checks how Linear splits an inclusive index range into contiguous slices.
 */
package de.zalbefen.runtime.processing;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LinearTest {

	@Test
	public void spreadsLeftoverOverLastSlicesAndSwapsReversedBounds() {
		// 0..10 holds 11 indices; 11 / 3 gives 3 per slice with 2 left, which go to the last two
		// slices as 3, 4 and 4 indices.
		assertEquals("[[0,2], [3,6], [7,10]]", Arrays.toString(Linear.createLinear(0, 10, 3).getRanges()));
		assertEquals("[[0,2], [3,6], [7,10]]", Arrays.toString(Linear.createLinear(10, 0, 3).getRanges()));
	}

	@Test
	public void givesOneSlicePerIndexWhenThereAreFewerIndicesThanSlices() {
		// 3..5 holds only 3 indices, so 5 requested slices shrink to 3 single-index slices.
		assertEquals("[[3,3], [4,4], [5,5]]", Arrays.toString(Linear.createLinear(3, 5, 5).getRanges()));
	}

	@Test(expected = RuntimeException.class)
	public void needsAtLeastOneSlice() {
		Linear.createLinear(0, 10, 0);
	}
}
