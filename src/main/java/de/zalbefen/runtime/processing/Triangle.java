package de.zalbefen.runtime.processing;

/**
 * 
 * Triangles are sets of rectangles where both rectangles are plotted along the
 * identical x1 and x2 range. It is a subset of the full squares at {x1,x2} if
 * it is a valid triangle, or it is a 'smaller subset' e.g. by one row and / or
 * collumn in the triangle.
 * 
 * 
 */
public class Triangle {

	final Area[] areas;

	public Triangle(Area[] areas) {
		this.areas = areas;
	}

	public static int getAmountSquares(int desiredAmountSquares) {
		// Picks the nearest n with n(n+1)/2 squares. For example, 10 gives n=4 and 10 squares, 12
		// also gives 10, and 14 gives 15.
		int n = (int) Math.round(0.5 + Math.sqrt(0.25 + 2 * desiredAmountSquares)) - 1;
		return n * (n - 1) / 2 + n;
	}

	public static Triangle createTriangle(int fromx, int tox,
			int numSquares) {
		// Same formula as getAmountSquares, so callers can size results beforehand, unless the
		// range has fewer indices than n: Linear makes at most one slice per index, so n is capped.
		int n = (int) Math.round(0.5 + Math.sqrt(0.25 + 2 * numSquares)) - 1;
		n = Math.min(n, Math.abs(tox - fromx) + 1);
		System.out.println("n=" + n);
		numSquares = n*(n-1)/2+n;
		System.out.println("numSquares="+numSquares);
		Area[] areas = new Area[numSquares];
		Linear linx = Linear.createLinear(fromx, tox, n);
		Range[] rangesX = linx.getRanges();
		int idx = 0;
		for (int x1 = 0; x1 < n; x1++) {
			// Lower triangle including the diagonal. Both ranges come from one axis, so areas
			// share Range objects.
			for (int x2 = 0; x2 <= x1; x2++) {
				areas[idx++] = new Area(rangesX[x1], rangesX[x2]);
			}
		}
		return new Triangle(areas);
	}

	public Area getArea(int num) {
		return areas[num];
	}
}
