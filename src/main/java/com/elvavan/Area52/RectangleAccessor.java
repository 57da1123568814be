/*
 * Lets the tween engine animate a Rectangle's position or size as a pair of floats. Before a tween
 * starts, getValues reads the current pair, and each update then writes the interpolated pair back
 * through setValues. Page uses it to tween its scissors rectangle.
 */
package com.elvavan.Area52;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Rectangle;

public class RectangleAccessor implements TweenAccessor<Rectangle> {

	public static final int POSITION_XY = 1;
	public static final int WIDTH_HEIGHT = 2;

	/**
	 * Constructor.
	 */
	public RectangleAccessor() {
		super();
	}

	@Override
	public int getValues(Rectangle target, int tweenType, float[] returnValues) {
		// Both known types write two values and return 2. An unknown type returns -1 and trips the
		// assert only when assertions are enabled.
		switch (tweenType) {
		case POSITION_XY:
			returnValues[0] = target.x;
			returnValues[1] = target.y;
			break;

		case WIDTH_HEIGHT:
			returnValues[0] = target.width;
			returnValues[1] = target.height;
			break;

		default:
			assert false;
			return -1;
		}
		return 2;
	}

	@Override
	public void setValues(Rectangle target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_XY:
			target.x = newValues[0];
			target.y = newValues[1];
			break;

		case WIDTH_HEIGHT:
			target.width = newValues[0];
			target.height = newValues[1];
			break;

		// An unknown type leaves the rectangle untouched when assertions are off.
		default:
			assert false;
		}
	}
}
