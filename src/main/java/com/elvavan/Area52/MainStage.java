/*
 * A Stage that holds either the title screen or the book, disposes the outgoing one when it swaps
 * them, and opens an Exit overlay on a back key press.
 */
package com.elvavan.Area52;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MainStage extends Stage {

	public ActionResolver actionResolver;
	public TitleScreen titleScreen;
	public Book book;

	public MainStage(StretchViewport viewport) {
		super(viewport);

		// The stage takes all input itself, and catching back stops the platform from handling
		// that key, so keyDown can open the overlay.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		
	
	}

	public void doTitleScreen() {
	
		// The outgoing scene is detached before it is disposed, so it is never drawn with freed
		// textures.
		if (book!=null){
		book.remove();
		book.dispose();
		}
		book=null;
		titleScreen= new TitleScreen(this.getCamera());
		this.addActor(titleScreen);
		titleScreen.setX(0);
		// getHeight is the 580-unit world height, so the screen hangs down from the top edge.
		titleScreen.setY(this.getHeight());
		System.out.println("Height: " +this.getHeight());

	}
	
	public void doBook(){
		
		if (titleScreen!=null){
		titleScreen.remove();
		titleScreen.dispose();
		}
		titleScreen=null;
		book = new Book(this.getCamera());
		book.setX(0);
		book.setY(this.getHeight());
		this.addActor(book);


	}
	
	@Override
	public boolean keyDown(int keyCode) {
		
	
		// exitShowing stops repeated presses from stacking overlays until Exit clears it.
		if ((keyCode == Keys.BACK || keyCode == Keys.DPAD_LEFT) && !Area52.exitShowing){
			Area52.exitShowing=true;
			Exit exit = new Exit();
			exit.setX(0);
			
			exit.setY(this.getHeight());
			this.addActor(exit);
		}
		// Returns false whether or not an overlay was opened.
		return false;
	}
	
	public void dispose(){
		super.dispose();

		
		if (titleScreen!=null)
			titleScreen.dispose();

		
		if (book!=null)
			book.dispose();
		

	}

}
