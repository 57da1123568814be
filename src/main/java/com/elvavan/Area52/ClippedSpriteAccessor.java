/*
 * Lets the tween engine read and write a ClippedSprite's position, scale, rotation or alpha,
 * chosen by the constants below.
 */
package com.elvavan.Area52;

import aurelienribon.tweenengine.TweenAccessor;

public class ClippedSpriteAccessor implements TweenAccessor<ClippedSprite> {
   public static final int POSITION_XY = 1;
   public static final int SCALE_XY = 2;
   public static final int ROTATION = 3;
   public static final int OPACITY = 4;

   /**
    * Fills returnValues and returns how many slots were used: two for position and scale, one for
    * rotation and alpha. An unknown type returns -1 and trips the assert only when assertions are
    * enabled.
    */
   public int getValues(ClippedSprite target, int tweenType, float[] returnValues) {
      switch (tweenType) {
         case POSITION_XY:
            returnValues[0] = target.getX();
            returnValues[1] = target.getY();
            return 2;
         case SCALE_XY:
            returnValues[0] = target.getScaleX();
            returnValues[1] = target.getScaleY();
            return 2;
         case ROTATION:
            returnValues[0] = target.getRotation();
            return 1;
        case OPACITY:
            // Alpha lives in the group's Color, and scene2d multiplies it into every child's
            // drawing.
            returnValues[0] = target.getColor().a;
            return 1;
         default: assert false; return -1;
      }
   }

   /**
    * Writes back as many values as getValues reported for each type; an unknown type changes
    * nothing.
    */
   public void setValues(ClippedSprite target, int tweenType, float[] newValues) {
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
         default: assert false; break;
      }
   }
}
