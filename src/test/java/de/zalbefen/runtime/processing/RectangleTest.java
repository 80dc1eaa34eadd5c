/*
 * Checks how Rectangle splits two inclusive ranges into a grid of areas numbered row by row.
 */
package de.zalbefen.runtime.processing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RectangleTest {

	@Test
	public void roundsDownToSquareGridInRowMajorOrder() {
		// n = 10 rounds down to a 3 by 3 grid; rows split 0..9 as 3, 3, 4 indices and columns
		// split 0..19 as 6, 7, 7, so area 5 is row 1, column 2.
		Rectangle rectangle = Rectangle.createRectangle(0, 9, 0, 19, 10);
		assertEquals(9, rectangle.areas.length);
		assertEquals("[[0,2],[0,5]]", rectangle.getArea(0).toString());
		assertEquals("[[3,5],[13,19]]", rectangle.getArea(5).toString());
		assertEquals("[[6,9],[13,19]]", rectangle.getArea(8).toString());
	}

	@Test
	public void capsGridAtAnAxisWithFewerIndicesThanN() {
		// 0..2 has 3 indices, so the 4 by 4 grid that 16 would give is capped at 3 by 3.
		Rectangle rectangle = Rectangle.createRectangle(0, 2, 0, 9, 16);
		assertEquals(9, rectangle.areas.length);
		assertEquals("[[2,2],[6,9]]", rectangle.getArea(8).toString());
	}
}
