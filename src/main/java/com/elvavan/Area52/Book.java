/*
 * Builds the book scene: a scaled PageContainer with full-screen images stacked above it, an
 * instructions screen shown at start, and a fader that fades out and then frees itself. Credits
 * and more screens are added on demand. Background calls hideInstructions, hideCredits, showMore
 * and hideMore as taps move through these overlays. The more screen's invisible buttons open links
 * or post a return to the title. Each show method loads its texture, and the matching hide method
 * removes the image and disposes that texture.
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Book extends Sprite {

	/**
	 * Added first, so it draws beneath the overlays and is hit-tested after them.
	 */
	public PageContainer pageContainer;
	Camera cam;

	Image instructionsImage;
	Image creditsImage;
	Image moreImage;
	Image faderImage;
	
	Texture instructionsTexture, creditsTexture, moreTexture, buttonTexture, largeButtonTexture;
	
	Button anomalyButton;
	Button shifterButton;
	Button websiteButton;
	Button backButton;
	Button anomalyLargeButton;
	Button shifterLargeButton;
	

	
	public ActionResolver actionResolver;

	public Book(Camera c) {
		
		
		// Built before the pages are set up; the reference is not kept.
		new XMLObject();
		
		cam=c;
		
		setItUp();
	}


	void setItUp(){
	
		pageContainer = new PageContainer(cam,actionResolver);
		addActor(pageContainer);
		pageContainer.setScale(0.566f);
		
		
		pageContainer.setX(0);

		pageContainer.setY(U.flipY(pageContainer,0));
		

		
		
		instructionsTexture = new Texture(Gdx.files.internal("Area52-InstuctionsScreen.png"));
		instructionsTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		instructionsImage = new Image(instructionsTexture);
		instructionsImage.setScale(0.566f);
		// The Book sits at the stage's top edge, y 580 in the 1024×580 world, so y -580 puts this
		// image's bottom at world y 0.
		instructionsImage.setY(-Area52.DEFAULT_HEIGHT);
		addActor(instructionsImage);
		// With touch disabled the hit test skips this image, so taps reach the Background inside
		// pageContainer.
		instructionsImage.setTouchable(Touchable.disabled);
		
		// A plain pixmap the size of the world; it is freed once the texture exists, because the
		// texture does not need it after creation.
		Pixmap faderPixmap = new Pixmap(Area52.DEFAULT_WIDTH,Area52.DEFAULT_HEIGHT,Pixmap.Format.RGB565);
		final Texture fader=new Texture(faderPixmap);
		faderPixmap.dispose();
		faderImage=new Image(fader);
		faderImage.setTouchable(Touchable.disabled);
		// Starts fully opaque, so the book appears as the fader's alpha drops.
		faderImage.getColor().a=1.0f;
	
		faderImage.setY(-Area52.DEFAULT_HEIGHT);
		addActor(faderImage);
		

		// Tweens the fader's alpha from 1 to 0 over a duration of 1000; the callback then detaches
		// the image and frees its texture.
		Tween.to(faderImage, ImageAccessor.OPACITY, 1000)
		.delay(0)
		.target(0)
		.setCallback(new TweenCallback(){

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				// Removal comes before dispose, so the stage never draws a freed texture.
				faderImage.remove();
				fader.dispose();
				
			}
			
		})
		.start(tweenManager);
	}
	
	/**
	 * Background calls this on the first tap and then clears instructionsShowing, so it is not
	 * reached again.
	 */
	public void hideInstructions(){
		instructionsImage.remove();
		instructionsTexture.dispose();
	}
	
	/**
	 * Each call loads a new texture and image; hideCredits removes the image and disposes the
	 * texture.
	 */
	public void showCredits(){
		creditsTexture = new Texture(Gdx.files.internal("Area52-CreditsScreen.jpg"));
		creditsTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		creditsImage = new Image(creditsTexture);
		creditsImage.setScale(0.566f);
		creditsImage.setY(-Area52.DEFAULT_HEIGHT);
		addActor(creditsImage);
		creditsImage.setTouchable(Touchable.disabled);
	}
	
	public void hideCredits(){
		creditsImage.remove();
		creditsTexture.dispose();
	}
	
	/**
	 * Background calls this right after hideCredits. The image and the six buttons it adds stay
	 * attached until hideMore or the next scene.
	 */
	public void showMore(){
		moreTexture = new Texture(Gdx.files.internal("Area52-MoreScreen.jpg"));
		moreTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		moreImage = new Image(moreTexture);
		moreImage.setScale(0.566f);
		moreImage.setY(-Area52.DEFAULT_HEIGHT);
		addActor(moreImage);
		moreImage.setTouchable(Touchable.disabled);

		//Make buttons!
		
		Pixmap buttonPixmap=new Pixmap(260,60,Pixmap.Format.RGB565);
		
		// One 260×60 texture backs all four small buttons; the pixmap is freed once they exist.
		buttonTexture=new Texture(buttonPixmap);
		anomalyButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		anomalyButton.setX(170);
		// Measured from the Book's top edge at 580, y -495 puts this button's bottom at world y
		// 85; the website button sits at 20, and the back button at 500 near the top right.
		anomalyButton.setY(-495);
		// Alpha 0 hides the button but leaves it hit-testable, so taps land on areas drawn by the
		// more-screen image beneath.
		anomalyButton.getColor().a=0;
		addActor(anomalyButton);
		
		
		
		
		shifterButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		shifterButton.setX(630);
		shifterButton.setY(-495);
		shifterButton.getColor().a=0;
		addActor(shifterButton);
		
		websiteButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		websiteButton.setX(400);
		websiteButton.setY(-560);
		websiteButton.getColor().a=0;
		addActor(websiteButton);
		
		backButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		backButton.setX(950);
		backButton.setY(-80);
		backButton.getColor().a=0;
		addActor(backButton);
		
		buttonPixmap.dispose();
		
		
		Pixmap largeButtonPixmap=new Pixmap(400,300,Pixmap.Format.RGB565);
		
		// One 400×300 texture backs both large buttons, which start at world y 150 and reach up to
		// 450.
		largeButtonTexture=new Texture(largeButtonPixmap);
		anomalyLargeButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(largeButtonTexture)));
		anomalyLargeButton.setX(100);
		anomalyLargeButton.setY(-430);
		anomalyLargeButton.getColor().a=0;
		addActor(anomalyLargeButton);
		
		shifterLargeButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(largeButtonTexture)));
		shifterLargeButton.setX(544);
		shifterLargeButton.setY(-430);
		shifterLargeButton.getColor().a=0;
		addActor(shifterLargeButton);
		
		largeButtonPixmap.dispose();
		
		
		anomalyLargeButton.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				// The link buttons only open their address through the platform; the more screen
				// stays open.
				Gdx.net.openURI(Area52.anomalyAppLink);
			}
			});
		
		shifterLargeButton.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.shifterAppLink);
			}
			});
		
		anomalyButton.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.anomalyAppLink);
			}
			});
		
		shifterButton.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.shifterAppLink);
			}
			});
		
		websiteButton.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.websiteLink);
			}
			});
		
		backButton.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				// Same sequence Background runs for a tap on the more screen: clear the flag, tear
				// down, then post the title scene for Area52.render.
				Area52.moreShowing=false;
				hideMore();
				Area52.sceneChanger="title";
			}
			});
		

	}
	
	/**
	 * Only moreImage and the anomaly, shifter and website buttons are removed here. The back
	 * button and the two large buttons stay attached to the Book until the title screen replaces
	 * it.
	 */
	public void hideMore(){
		moreImage.remove();
		
		anomalyButton.remove();
		shifterButton.remove();
		websiteButton.remove();
		
		moreTexture.dispose();
		buttonTexture.dispose();
		largeButtonTexture.dispose();
	}
	

	/**
	 * Frees only the page container; MainStage removes the Book from the stage before calling
	 * this.
	 */
	public void dispose() {

		pageContainer.dispose();
		
	}
}
