/*
 * Same mapping as ClippedSpriteAccessor, but for scene2d Image actors; Book uses the OPACITY type
 * to fade its fader image.
 */
package com.elvavan.Area52;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ImageAccessor implements TweenAccessor<Image> {
   public static final int POSITION_XY = 1;
   public static final int SCALE_XY = 2;
   public static final int ROTATION = 3;
   public static final int OPACITY = 4;

   /**
    * Returns the slot count the engine interpolates: two for position and scale, one for rotation
    * and alpha, and -1 for an unknown type.
    */
   public int getValues(Image target, int tweenType, float[] returnValues) {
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
            returnValues[0] = target.getColor().a;
            return 1;
         default: assert false; return -1;
      }
   }

   /**
    * Mirrors getValues: each type writes the same slots that it reads.
    */
   public void setValues(Image target, int tweenType, float[] newValues) {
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
            // Writing alpha into the Color changes how the Image draws from the next frame on; no
            // other field is touched.
            target.getColor().a = newValues[0];
            break;
         default: assert false; break;
      }
   }
}
