/*
 * Public mutable fields with no behaviour: a time, target position, scale and rectangle.
 */
package com.elvavan.Area52;

public class AreaData {
	public float time;
	public int toXPos;
	public int toYPos;
	public float toScale;
	public int maskWidth;
	public int maskHeight;
	public int maskXpos;
	public int maskYpos;

}
