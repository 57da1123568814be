package com.elvavan.Area52;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A confirmation overlay opened by the back key. One button quits the app and the other closes the
 * overlay.
 */
public class Exit extends Sprite {
	
	Texture exitTexture;
	Texture buttonTexture;

	public Exit() {

		setupExit();

	}

				
	void setupExit() {
		
		exitTexture = new Texture(Gdx.files.internal("Area52-ExitScreen.png"));
		exitTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		Image exit = new Image(exitTexture);
		this.addActor(exit);
		exit.setScale(0.566f);
		exit.setY(-Area52.DEFAULT_HEIGHT);

		// Both hit areas share one transparent 130x105 texture, and alpha 0 hides them.
		Pixmap p2=new Pixmap(130,105,Pixmap.Format.RGB565);
		
		buttonTexture=new Texture(p2);
		Button b1 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		b1.setX(380);
		b1.setY(-380);
		b1.getColor().a=0;

		Button b2 = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		b2.setX(520);
		b2.setY(-380);
		b2.getColor().a=0;
		

		
		
		this.addActor(b1);
		this.addActor(b2);
		p2.dispose();
		
		b1.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				// The flag is cleared first so the back key can open a new overlay if exiting does
				// not end the process right away.
				Area52.exitShowing=false;
				Gdx.app.exit();
			}
			});
		
		b2.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				Area52.exitShowing=false;
				// This is Exit.dispose, not a stage method. It frees the overlay's textures and
				// detaches it.
				dispose();
			}
			});
	
	}
	
	void dispose(){
		
		
		if (exitTexture!=null)
		exitTexture.dispose();
		buttonTexture.dispose();
		
		remove();
		
	}

}
