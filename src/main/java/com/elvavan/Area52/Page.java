package com.elvavan.Area52;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Sine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

/**
 * A single page of the book.
 * 
 * Each Page object draws an individual page's panels using clipped scissors and an
 * image - that image being the entire page image, which is scaled and translated.
 * 
 * NOTE: The swapping and fading of pages is done by PageContainer, not Page.
 */
public class Page extends ClippedSprite {
	public boolean animating;
	
	int currentPanelNumber, previousPanelNumber;
	Texture texture;
	Image pageImage;
	float mult2 = 1, spreadReduceMult = 1;
	Array<AreaData> areas;
	Camera cam;
	int pageNumber;
	String direction;
	boolean coverPageFadedIn;
	boolean coverPage;
	
	/**
	 * Constructor.
	 * 
	 * @param pNumber The number of the page.
	 * @param camera The camera used for clipping.
	 */
	public Page(int pNumber, Camera camera) {
		// The clip rectangle starts as the full 1808x1024 page; animateToPanel later tweens it to
		// each panel's mask.
		super("page" + pNumber, true, new Rectangle(0, 0, 1808, 1024), camera);
		
		cam = camera;
		pageNumber = pNumber;	
		coverPage = false;
		useClipping = true;
		scissors.x = 0;
		scissors.y = 0;
		scissors.width = 1808;
		scissors.height = 1024;
}	
	
	private boolean containsChild(Actor child) {
		for(int i = 0; i < getChildren().size; i++) {
			if(getChildren().get(i) == child)
				return true;
		}
		
		return false;
	}
		
	/**
	 * Draws a page.
	 * 
	 * Loads the XML data for pageNumber if necessary and the page texture from pages/pg + pageNumber + .jpg.
	 * The XML has scale, x-pos, y-pos and mask data for the panels.
	 */
	void drawPage() {
		// Each call frees the previous page's texture before loading a new one, so reusing a Page
		// for another number does not leak GPU memory.
		if(texture != null) {
			texture.dispose();
			texture = null;
		}
		
		animating = false;
		
		// load XML for this particular pageNumber
		XMLObject.loadPage(pageNumber);
		
		// Null if loadPage failed to read the XML, in which case animateToPanel will throw on
		// areas.get.
		areas = XMLObject.pageData.get(pageNumber);
			
		// Only remove the old image if it is still a child; the first call has no image yet.
		if(containsChild(pageImage))
			removeActor(pageImage);
		pageImage = null;
			
		// load the texture
		texture = new Texture(Gdx.files.internal("pages/pg" + pageNumber + ".jpg"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		int pgHeight = 2048;
		
		pageImage = new Image(new TextureRegion(texture));
		// The page art is treated as 2048 pixels tall, so scaling pivots around its top edge in
		// the flipped y space used by U.flipY.
		pageImage.setOriginY(pgHeight);
		mult2 = 1;
		addActor(pageImage);
		pageImage.setTouchable(Touchable.disabled);
	}
	
	/**
	 * Tweens this page's panel to show. This is for normally tweening from one panel to another.
	 * 
	 * @param panelNumber The panel to focus on.
	 * @param time The duration factor of the tweens.
	 */
	void animateToPanel(int panelNumber, float time) {
		// Stays true until the callback below runs, 1000*time ms later; for time 0 that is the
		// next tween update.
		PageContainer.transitioning = true;
		previousPanelNumber = currentPanelNumber;
		currentPanelNumber = panelNumber;
		
		// Cancels any half-finished pan so the new tweens start from the current position instead
		// of fighting the old ones.
		killPageAnimation();
		
		// get data for this panel
		AreaData anArea = areas.get(panelNumber);
		
		// set/tween x and y (and scale after scale changes...)
		float maskX = anArea.maskXpos;
		float maskY = anArea.maskYpos;
		float contX = anArea.toXPos;
		float contY = anArea.toYPos;
		
		tweenManager.killTarget(pageImage);
		System.out.println("Scale: " + anArea.toScale);
		// With time 1 each runs 900 ms, e.g. time 0 makes them jump instantly.
		Tween.to(pageImage, ImageAccessor.SCALE_XY, (int) (900 * time)).ease(Sine.INOUT).target(anArea.toScale, anArea.toScale).start(tweenManager);
		Tween.to(pageImage, ImageAccessor.POSITION_XY, (int) (900 * time)).ease(Sine.INOUT).target(contX, U.flipY(pageImage, contY)).start(tweenManager);
		animating = true;
		
		Tween.call(new TweenCallback() {
			public void onEvent(int type, BaseTween<?> source) {
				PageContainer.transitioning = false;
				onAnimateToPanelComplete();
			}
		}).delay((int) (1000*time)).start(tweenManager);
		
		// dont actually set animating to true if swiping backwards
		if(direction == "back")
			animating = false;
		
		float mWidth = anArea.maskWidth;
		float mHeight = anArea.maskHeight;
		
		Tween.to(scissors, RectangleAccessor.WIDTH_HEIGHT, (int) (900 * time)).ease(Sine.INOUT).target(mWidth, mHeight).start(tweenManager);
		Tween.to(scissors, RectangleAccessor.POSITION_XY, (int) (900 * time)).ease(Sine.INOUT).target(maskX, maskY).start(tweenManager);
		System.out.print(mWidth + " " + mHeight + " " + maskX + " " + maskY);
	}
	
	/**
	 * Called by tween to set animating back to off after sliding to a new panel.
	 */
	void onAnimateToPanelComplete() {
		// first see if coverPage.
		if(!coverPage) {
			animating = false;
		}
	}
	
	/**
	 * Instantly moves the onscreen page to show the panelNumber specified
	 * 
	 * @param panelNumber The panel to move to
	 */
	void gotoPanel(int panelNumber) {
		// Duration 0 makes every tween finish on the next update, giving an immediate jump.
		animateToPanel(panelNumber, 0);
	}
	
	/**
	 * Kills the tweens being played on a page
	 */
	void killPageAnimation() {
		tweenManager.killTarget(pageImage);
		tweenManager.killTarget(scissors);
	}
	
	/**
	 * Tells PageContainer to go forward.
	 */
	void goForward() {
		PageContainer pc = (PageContainer) getParent();
		pc.goForward();
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);		
	}
	
	public void dispose() {
		if(texture != null)
			texture.dispose();
	}
}
