/*
 * Lets the tween engine animate a Sprite's position, scale, rotation or opacity. getValues reports
 * how many floats each tween type uses, and setValues applies interpolated values to the actor.
 */
package com.elvavan.Area52;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Scenegraph accessor.
 */
public class SpriteAccessor implements TweenAccessor<Sprite> {

	/**
	 * The tween type ids.
	 */
	public static final int POSITION_XY = 1;
	public static final int SCALE_XY = 2;
	public static final int ROTATION = 3;
	public static final int OPACITY = 4;

	/**
	 * Constructor.
	 */
	public SpriteAccessor() {
		super();
	}

	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		// ROTATION and OPACITY use one value and return early. POSITION_XY and SCALE_XY break out
		// and return 2.
		switch (tweenType) {
		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			break;

		case SCALE_XY:
			returnValues[0] = target.getScaleX();
			returnValues[1] = target.getScaleY();
			break;

		case ROTATION:
			returnValues[0] = target.getRotation();
			return 1;
			
		// Opacity is the alpha of the actor's own color, which scene2d multiplies into the alpha
		// its children are drawn with.
		case OPACITY:
			returnValues[0] = target.getColor().a;
			return 1;

		default:
			assert false;
			return -1;
		}

		return 2;
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;

		case SCALE_XY:
			target.setScaleX(newValues[0]);
			target.setScaleY(newValues[1]);
			break;

		case ROTATION:
			target.setRotation(newValues[0]);
			break;
			
		case OPACITY:
			target.getColor().a = newValues[0];
			break;

		// An unknown type changes nothing when assertions are off.
		default:
			assert false;
			break;
		}
	}
}
