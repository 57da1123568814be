/*
 * Draws the full-screen background and turns taps on the book into actions. A tap closes whichever
 * overlay is open, in a fixed order, or else turns a page from the left or right edge.
 */
package com.elvavan.Area52;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Background extends Sprite {

	Texture backgroundTexture;

	public Background() {

		
		backgroundTexture = new Texture(Gdx.files.internal("Background.jpg"));
		backgroundTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		final Image background=new Image(new TextureRegion(backgroundTexture));
		background.setX(0);
		background.setY(0);
		addActor(background);


		addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Assumes the parent is a PageContainer inside a Book; any other placement throws
				// ClassCastException here.
				PageContainer pc=(PageContainer) getParent();
				Book b=(Book) pc.getParent();
			
				// One branch runs per tap: instructions first, then credits (which leads on to the
				// more screen), then more (which returns to the title), and only then page turns.
				if (Area52.instructionsShowing){
					b.hideInstructions();
					Area52.instructionsShowing=false;
				
				}
				
				else if (Area52.creditsShowing){
					b.hideCredits();

					Area52.creditsShowing=false;
					Area52.moreShowing=true;
					b.showMore();
					
				}
				
				else if (Area52.moreShowing){
					
					Area52.moreShowing=false;
					b.hideMore();

					// The title scene is only posted here; Area52.render builds it on the next
					// frame.
					Area52.sceneChanger="title";
				}
				
				else if (x>724 && !VariableStore.inAutoGuidedMode){
					if (!PageContainer.transitioning){
					pc.goForward();
					}
				}
				
				else if (x<300 && !VariableStore.inAutoGuidedMode){
					if (!PageContainer.transitioning){
					pc.goBackward();
					}
				}
				
				

				// Returning true claims the touch even when no branch acted.
				return true;
			}
		});
	}

	public void dispose() {
		backgroundTexture.dispose();
	}
}
