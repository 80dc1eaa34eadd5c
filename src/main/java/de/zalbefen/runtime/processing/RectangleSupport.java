package de.zalbefen.runtime.processing;

/**
 * 
 * For tasks that need multiple rectangles for their processing can implement
 * this interface.
 * 
 * 
 */
public interface RectangleSupport {
	
	/**
	 * called before starting processing, indicating the rectangle-structure of
	 * the result
	 * 
	 * @param numRectangles
	 */
	public void setNumRectangles(int numRectangles);
	
	/**
	 * called during processing, each time we arrive a new rectangle, starting with 0.
	 * @param rectangle
	 */
	public void setCurrentRectangle(int rectangle);

}
