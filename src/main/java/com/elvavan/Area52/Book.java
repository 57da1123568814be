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

	public PageContainer pageContainer;
	Camera cam;

	Image instructionsImage;
	Image creditsImage;
	Image moreImage;
	Image faderImage;
	
	Texture instructionsTexture, creditsTexture, moreTexture, buttonTexture, buttonTexture2;
	
	Button b1;
	Button b2;
	Button b3;
	Button b4;
	Button b5;
	Button b6;
	

	
	public ActionResolver actionResolver;

	/**
	 * XMLObject is constructed before the pages are set up, and the instance is not kept.
	 */
	public Book(Camera c) {
		
		
		new XMLObject();
		
		cam=c;
		
		setItUp();
	}


	void setItUp(){
	
		// actionResolver has not been assigned at this point, so PageContainer receives null.
		pageContainer = new PageContainer(cam,actionResolver);
		addActor(pageContainer);
		// At a scale of 0.566, art drawn at full size fits the 1024x580 viewport; for example,
		// 1810 * 0.566 is about 1024.
		pageContainer.setScale(0.566f);
		
		
		pageContainer.setX(0);

		pageContainer.setY(U.f(pageContainer,0));
		

		
		
		instructionsTexture = new Texture(Gdx.files.internal("Area52-InstuctionsScreen.png"));
		instructionsTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		instructionsImage = new Image(instructionsTexture);
		instructionsImage.setScale(0.566f);
		// The Book is placed at y = stage height, and overlays sit at y = -580 so they cover the
		// view from the top down.
		instructionsImage.setY(-Area52.DEFAULT_HEIGHT);
		addActor(instructionsImage);
		instructionsImage.setTouchable(Touchable.disabled);
		
		// A new RGB565 pixmap has no data written, so the fader draws as a full-screen black cover
		// that is then faded out.
		Pixmap p = new Pixmap(Area52.DEFAULT_WIDTH,Area52.DEFAULT_HEIGHT,Pixmap.Format.RGB565);
		final Texture fader=new Texture(p);
		p.dispose();
		faderImage=new Image(fader);
		faderImage.setTouchable(Touchable.disabled);
		faderImage.getColor().a=1.0f;
	
		faderImage.setY(-Area52.DEFAULT_HEIGHT);
		addActor(faderImage);
		

		// This fades the black cover to transparent over 1000 tween units, then removes it so it
		// stops drawing. The tween only advances through tweenManager updates.
		Tween.to(faderImage, ImageAccessor.OPACITY, 1000)
		.delay(0)
		.target(0)
		.setCallback(new TweenCallback(){

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				faderImage.remove();
				fader.dispose();
				
			}
			
		})
		.start(tweenManager);
	}
	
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
	 * Four transparent 260x60 hit areas and two 400x300 hit areas are placed over the link regions
	 * drawn on the more image.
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
		
		Pixmap p2=new Pixmap(260,60,Pixmap.Format.RGB565);
		
		buttonTexture=new Texture(p2);
		b1 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		b1.setX(170);
		b1.setY(-495);
		b1.getColor().a=0;
		addActor(b1);
		
		
		
		
		b2 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		b2.setX(630);
		b2.setY(-495);
		b2.getColor().a=0;
		addActor(b2);
		
		b3 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		b3.setX(400);
		b3.setY(-560);
		b3.getColor().a=0;
		addActor(b3);
		
		b4 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		b4.setX(950);
		b4.setY(-80);
		b4.getColor().a=0;
		addActor(b4);
		
		// The pixmap can be disposed here because each Texture has already taken its pixel data.
		p2.dispose();
		
		
		Pixmap p3=new Pixmap(400,300,Pixmap.Format.RGB565);
		
		buttonTexture2=new Texture(p3);
		b5 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture2)));
		b5.setX(100);
		b5.setY(-430);
		b5.getColor().a=0;
		addActor(b5);
		
		b6 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture2)));
		b6.setX(544);
		b6.setY(-430);
		b6.getColor().a=0;
		addActor(b6);
		
		p3.dispose();
		
		
		b5.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.anomalyAppLink);
			}
			});
		
		b6.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.shifterAppLink);
			}
			});
		
		b1.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.anomalyAppLink);
			}
			});
		
		b2.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.shifterAppLink);
			}
			});
		
		b3.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Gdx.net.openURI(Area52.websiteLink);
			}
			});
		
		b4.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				// This closes the more screen the same way a background tap does, then goes back
				// to the title on the next frame.
				Area52.moreShowing=false;
				hideMore();
				Area52.sceneChanger="title";
			}
			});
		

	}
	
	/**
	 * Only moreImage and b1 to b3 are removed here. b4 to b6 stay attached to the Book until the
	 * title screen replaces it.
	 */
	public void hideMore(){
		moreImage.remove();
		
		b1.remove();
		b2.remove();
		b3.remove();
		
		moreTexture.dispose();
		buttonTexture.dispose();
		buttonTexture2.dispose();
	}
	

	public void dispose() {

		pageContainer.dispose();
		
	}
}
