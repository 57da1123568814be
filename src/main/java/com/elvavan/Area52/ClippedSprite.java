package com.elvavan.Area52;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A Group that can clip its children to a scissor rectangle and runs its own TweenManager. The
 * manager is advanced each time draw is called.
 */
public class ClippedSprite extends Group {

	public TweenManager tweenManager;
	public boolean useClipping;
	private final Rectangle scissorBounds = new Rectangle();
	public Rectangle scissors;
	public Camera cameraRef;
	public boolean disableClick=false;
	public boolean titleScreenClipper=false;

	
	
	public ClippedSprite(String path, boolean clipping, Rectangle scissorSize,Camera cameraRef) {
		
		tweenManager = new TweenManager();

		
		useClipping=clipping;
		this.cameraRef=cameraRef;
		scissors=scissorSize;
		
		
	}
	
	public ClippedSprite() {
		
		// The default has clipping off with a full-width rectangle of DEFAULT_HEIGHT.
		this(null,false,new Rectangle(0,0,Area52.DEFAULT_WIDTH,Area52.DEFAULT_HEIGHT),null);
		
	}
	

	public void draw(Batch batch, float parentAlpha) {
		if (!useClipping){
			super.draw(batch,parentAlpha);
		}
		else{
			// When invisible, the method returns before the tween update, so tweens on a hidden
			// sprite pause.
			if(!isVisible()) return;
			//set new scissors at the bound position
			// The scissor y is given as a downward offset and turned into a y-up bottom edge. For
			// example, y=0 with height=580 gives -580.
			clipBegin(scissors.x,-scissors.y-scissors.height,scissors.width,scissors.height);
			//draw the stuff
			super.draw(batch, parentAlpha);
			//end clipping
			clipEnd();
	
	}
		// Tweens advance by whole milliseconds per draw, which matches the 1000 duration used for
		// tweens elsewhere.
		int delta = (int) (Gdx.graphics.getDeltaTime() * 1000);
		tweenManager.update(delta);
	}

}
