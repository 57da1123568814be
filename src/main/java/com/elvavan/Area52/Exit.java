/*
 * Exit confirmation overlay that MainStage adds on a back key press: a full-screen image with two
 * invisible buttons over it. Quit clears exitShowing and asks the application to exit. Cancel
 * clears the flag and calls dispose, which frees both textures and detaches the overlay.
 */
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
		// MainStage places Exit at the stage's top edge, y 580, so -580 puts the image's bottom at
		// world y 0.
		exit.setY(-Area52.DEFAULT_HEIGHT);

		// One 130×105 texture backs both buttons; y -380 puts them at world y 200, side by side at
		// x 380 and 520.
		Pixmap buttonPixmap=new Pixmap(130,105,Pixmap.Format.RGB565);
		
		buttonTexture=new Texture(buttonPixmap);
		Button quitButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		quitButton.setX(380);
		quitButton.setY(-380);
		// Alpha 0 hides the button, yet it still takes clicks over the drawn image.
		quitButton.getColor().a=0;

		Button cancelButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(buttonTexture)));
		cancelButton.setX(520);
		cancelButton.setY(-380);
		cancelButton.getColor().a=0;
		

		
		
		this.addActor(quitButton);
		this.addActor(cancelButton);
		buttonPixmap.dispose();
		
		quitButton.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y){
				// Clearing the flag lets MainStage open a new overlay on a later back press.
				Area52.exitShowing=false;
				Gdx.app.exit();
			}
			});
		
		cancelButton.addListener(new ClickListener(){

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
		
		// Detaching from the stage stops the overlay from drawing and taking input.
		remove();
		
	}

}
