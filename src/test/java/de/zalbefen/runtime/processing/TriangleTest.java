/*
 * Checks how Triangle picks a triangle number of areas and lays them out below and on the diagonal
 * of one range split on both axes.
 */
package de.zalbefen.runtime.processing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TriangleTest {

	@Test
	public void amountOfSquaresIsTheNearestTriangleNumber() {
		// 12 lies 2 from 10 and 3 from 15, so it gives 10; 14 lies 1 from 15 and gives 15.
		assertEquals(10, Triangle.getAmountSquares(10));
		assertEquals(10, Triangle.getAmountSquares(12));
		assertEquals(15, Triangle.getAmountSquares(14));
	}

	@Test
	public void createsLowerTriangleWithDiagonalRowByRow() {
		// n = 7 gives 6 areas, so 3 rows over 0..11 of 4 indices each; row r holds columns 0 to r.
		Triangle triangle = Triangle.createTriangle(0, 11, 7);
		assertEquals(Triangle.getAmountSquares(7), triangle.areas.length);
		StringBuilder areas = new StringBuilder();
		for (int i = 0; i < triangle.areas.length; i++) {
			areas.append(triangle.getArea(i));
		}
		assertEquals("[[0,3],[0,3]][[4,7],[0,3]][[4,7],[4,7]][[8,11],[0,3]][[8,11],[4,7]][[8,11],[8,11]]",
				areas.toString());
	}

	@Test
	public void capsRowsAtARangeWithFewerIndicesThanN() {
		// n = 10 would need 4 rows, but 0..2 has 3 indices, so 3 rows give 6 areas.
		Triangle triangle = Triangle.createTriangle(0, 2, 10);
		assertEquals(6, triangle.areas.length);
		assertEquals("[[2,2],[2,2]]", triangle.getArea(5).toString());
	}
}
