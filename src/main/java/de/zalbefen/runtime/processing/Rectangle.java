package de.zalbefen.runtime.processing;

/**
 * 
 * Rectangles are two-dimensional areas with a square-shape. In our case, the
 * rectangles are formed inside a matrix with row coordinates specifying the
 * rectangle's x-values and column coordinates specifying the rectangle's y-values.
 * 
 * 
 */
public class Rectangle {

	final Area[] areas;

	public Rectangle(Area[] areas) {
		this.areas = areas;
	}

	public static Rectangle createRectangle(int fromx, int tox, int fromy,
			int toy, int numSquares) {
		// Rounds down to an n*n grid, so 10 requested gives 3x3 = 9. Below 1, Linear throws.
		int n = (int) Math.sqrt(numSquares);
		// Linear makes at most one slice per index, so n is capped at the shorter axis.
		n = Math.min(n, Math.min(Math.abs(tox - fromx), Math.abs(toy - fromy)) + 1);
		// may be smaller than the requested amount
		numSquares = n * n;
		Area[] areas = new Area[numSquares];
		Linear linx = Linear.createLinear(fromx, tox, n);
		Linear liny = Linear.createLinear(fromy, toy, n);
		Range[] rangesX = linx.getRanges();
		Range[] rangesY = liny.getRanges();
		int idx = 0;
		// Row-major order: area index is x1*n + x2. With n capped, each axis yields n ranges.
		for (int x1 = 0; x1 < n; x1++) {
			for (int x2 = 0; x2 < n; x2++) {
				areas[idx++] = new Area(rangesX[x1], rangesY[x2]);
			}
		}
		return new Rectangle(areas);
	}

	public Area getArea(int num) {
		return areas[num];
	}
}
