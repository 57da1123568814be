/*
 * The application entry point that creates one MainStage on the first scene change, clears and
 * draws it each frame, and records the screen size. Its static flags are state shared with
 * Background, Book, Exit and MainStage: which overlay is showing, and a pending scene name that
 * input handlers set and render applies.
 */
package com.elvavan.Area52;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Area52 implements ApplicationListener {
	
    /**
     * Height the screen would have if its width were scaled to DEFAULT_WIDTH; set in resize.
     */
    public static int realScreenHeight;
	public static int screenWidth;
	public static int screenHeight;
	public static int DEFAULT_WIDTH = 1024;
	public static int DEFAULT_HEIGHT = 580;
	public MainStage stage;
	/**
	 * Scene name posted by click and touch handlers; render applies it and then resets it to null.
	 */
	public static String sceneChanger=null;
	/**
	 * The "title" scene resets these flags so that only the instructions overlay counts as
	 * showing.
	 */
	public static boolean instructionsShowing=true;
	public static boolean creditsShowing=false;
	public static boolean exitShowing=false;
	public static boolean moreShowing=false;
	public static String anomalyAppLink="http://links.example/app1";
	public static String shifterAppLink="http://links.example/app2";
	public static String websiteLink="http://www.studio.example";
	
	ActionResolver actionResolver;
	


	public Area52(ActionResolver actionResolver) {
		
	}

	
	
	@Override
	public void create() {	
		changeScene("title");
	}

	@Override
	public void dispose() {
		if (stage!=null)
		stage.dispose();
		// Nulling the stage makes render skip drawing after dispose.
		stage=null;
	}

	@Override
	public void pause() {
		
	}

	
	/**
	 * Only "title" and "book" do anything; any other name leaves the stage as it is.
	 */
	public void changeScene(String scene){
		if (scene.equals("title")){
			instructionsShowing=true;
			creditsShowing=false;
			exitShowing=false;
			moreShowing=false;
			// The stage is built once and reused; MainStage itself swaps the title screen for the
			// book.
			if (stage==null)
			stage=new MainStage(new StretchViewport(DEFAULT_WIDTH,DEFAULT_HEIGHT));
			stage.doTitleScreen();
		}
		else if (scene.equals("book")){
			if (stage==null)
			stage=new MainStage(new StretchViewport(DEFAULT_WIDTH,DEFAULT_HEIGHT));
			stage.doBook();
		}

	}
	@Override
	public void render() {
		
		// Applying a posted scene before act means the swap happens between frames, not inside an
		// input handler.
		if (sceneChanger!=null){
			changeScene(sceneChanger);
			sceneChanger=null;
		}
	

	
		if (stage!=null){
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		Gdx.gl.glClearColor(0, 0, 0, 1f);

		// Seconds become whole milliseconds, so a delta of 0.0167 s gives 16.
		int delta = (int) (Gdx.graphics.getDeltaTime() * 1000);
		
		stage.act(delta);
		stage.draw();
		}
		
	}

	@Override
	public void resize(int width, int height) {

		screenWidth= width;
		screenHeight = height;
	
		// For a 1920×1080 screen this gives 1080/1920×1024 = 576.
		realScreenHeight=(int) (((float)height)/width*DEFAULT_WIDTH);
	
	}

	@Override
	public void resume() {

	}
	

}
