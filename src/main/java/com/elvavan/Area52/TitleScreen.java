/*
 * Builds the title screen inside one scaled group: the background, a start button, two invisible
 * tap areas that open links, and a full-size fader on top. Pressing start tweens the fader to
 * opaque over one second. When that tween finishes, Area52.sceneChanger is set to "book". The
 * tweens run on this Sprite's own manager, so the screen must keep being drawn for the fade to
 * complete.
 */
package com.elvavan.Area52;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The title screen.
 */
public class TitleScreen extends Sprite {
	
	Image faderImage;
	Texture backgroundTexture, textureUp, textureDown, downloadTexture, fader;
	
	/**
	 * Constructor.
	 * 
	 * Adds the background image, the start button, the invisible download buttons and the fader.
	 */
	public TitleScreen(Camera c) {
		
		// All children are placed in unscaled coordinates, and the whole group is scaled once at
		// the end.
		Group group = new Group();
		
		backgroundTexture = new Texture(Gdx.files.internal("Area52-TitleScreen.jpg"));
		backgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		Image backgroundImage = new Image(new TextureRegion(backgroundTexture));
		backgroundImage.setX(0);
		backgroundImage.setY(0);
		group.addActor(backgroundImage);
		
		// images
		textureUp = new Texture(Gdx.files.internal("Button-Up.png"));
		textureUp.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		textureDown = new Texture(Gdx.files.internal("Button-Down.png"));
		textureDown.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		ImageButton startButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(textureUp)), new TextureRegionDrawable(new TextureRegion(textureDown)));
		group.addActor(startButton);
		
		// This position is in unscaled group coordinates, so after the 0.566 scale x 1130 lands at
		// about 639.6.
		startButton.setX(1130);
		startButton.setY(630);
		startButton.addListener( new ClickListener() {
		    public void clicked(InputEvent event, float x, float y) {
		    	System.out.print("hi");
		    	// fade out, then switch to the book
		    	Tween.to(faderImage, ImageAccessor.OPACITY, 1000).delay(0).target(1).setCallback(new TweenCallback() {
		    		// This runs only after the 1000 ms fade completes, so the scene switch happens
		    		// on a fully faded screen.
		    		public void onEvent(int type, BaseTween<?> source) {
		    			Area52.sceneChanger = "book";
		    		}
		    	}).start(tweenManager);
			}
		});
		
		// The pixel data is uploaded into the Texture, which is why the pixmap can be disposed
		// right away. Both download buttons share this one texture.
		Pixmap downloadPixmap = new Pixmap(360, 260, Pixmap.Format.RGB565);
		downloadTexture = new Texture(downloadPixmap);
		downloadPixmap.dispose();
		ImageButton downloadAnomaly = new ImageButton(new TextureRegionDrawable(new TextureRegion(downloadTexture)));
		group.addActor(downloadAnomaly);
		downloadAnomaly.setX(991);
		downloadAnomaly.setY(50);
		// Alpha 0 only hides the drawing; hit-testing ignores alpha, so these buttons still
		// receive clicks over a 360×260 area.
		downloadAnomaly.getColor().a = 0;
		
		ImageButton downloadShifter = new ImageButton(new TextureRegionDrawable(new TextureRegion(downloadTexture)));
		group.addActor(downloadShifter);
		downloadShifter.setX(1384);
		downloadShifter.setY(50);
		downloadShifter.getColor().a = 0;
		
		downloadAnomaly.addListener( new ClickListener() {
		    public void clicked(InputEvent event, float x, float y) {
				// The target link is held in Area52.
				Gdx.net.openURI(Area52.anomalyAppLink);
		    }
		});
		
		downloadShifter.addListener( new ClickListener() {
		    public void clicked(InputEvent event, float x, float y) {
		    	Gdx.net.openURI(Area52.shifterAppLink);
		    }
		});
		
		// The fader is sized 1808×1024, matching the page size used in Page, so it covers the
		// whole unscaled screen.
		Pixmap faderPixmap = new Pixmap(1808, 1024, Pixmap.Format.RGB565);
		fader = new Texture(faderPixmap);
		faderPixmap.dispose();
		faderImage = new Image(fader);
		// The fader is added last and so sits on top. Without disabling touch, it would swallow
		// every click meant for the buttons beneath it.
		faderImage.setTouchable(Touchable.disabled);
		faderImage.getColor().a = 0;
		group.addActor(faderImage);

		// Scaling by 0.566 turns 1808×1024 into roughly 1023×580.
		group.setScale(0.566f, 0.566f);
		
		addActor(group);
		
		// The group is moved down by the full default height, in line with the negative y
		// placement used elsewhere, such as the background at -1024 in PageContainer.
		group.setY(-Area52.DEFAULT_HEIGHT);
	}
	
	/**
	 * This releases all five textures the screen created. The screen must not be drawn after this
	 * call.
	 */
	public void dispose () {
		backgroundTexture.dispose();
		textureUp.dispose();
		textureDown.dispose();
		downloadTexture.dispose();
		fader.dispose();
	}
}
