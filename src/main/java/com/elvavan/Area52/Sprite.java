/*
 * A scene2d Group that owns its own TweenManager and advances it inside draw. Tweens started on a
 * Sprite's manager therefore only progress while that Sprite is drawn. An optional flag changes
 * the blend mode for its children.
 */
package com.elvavan.Area52;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Sprite extends Group {
	
	public EventDispatcher _dispatcher;
	public TweenManager tweenManager;
	
	public boolean blendIt = false;
	
	public Sprite() {
		tweenManager = new TweenManager();
		
		// Accessor registration is global to Tween, so every new Sprite registers the same
		// accessors again, replacing the earlier ones.
		Tween.registerAccessor(Image.class, new ImageAccessor());
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		Tween.registerAccessor(Rectangle.class, new RectangleAccessor());
		Tween.registerAccessor(ClippedSprite.class, new ClippedSpriteAccessor());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		// The blend function is changed only around the children's draw, then restored to standard
		// alpha blending.
		if(blendIt)
			batch.setBlendFunction(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_COLOR);
		super.draw(batch, parentAlpha);
		if(blendIt)
			batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			
		
		
		// update the tweenmanager
		int delta = (int)(Gdx.graphics.getDeltaTime() * 1000);
		// Tween durations in this program are given in milliseconds, so the frame time is
		// converted first. The cast truncates, so a 0.0167 s frame becomes 16 ms.
		tweenManager.update(delta);
	}
}
