package com.elvavan.Area52;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class PageContainer extends Sprite {
	public static boolean transitioning = false;
	Image shadow, shadow2;
	Page page1, page2;
	Image coverBacker;
	Texture backgroundTexture;
	Background backer;
	String direction;
	Preferences prefs = Gdx.app.getPreferences("my-preferences"); 
	/**
	 * The last viewed page is restored from preferences, so the book reopens where the reader left
	 * off.
	 */
	int currentPageNumber = prefs.getInteger("pg", 0);
	int currentAreaNum = 1;
	Page currentPage;
	public ActionResolver actionResolver;
	
	Sprite shadowContainer = new Sprite();
	Sprite shadowContainer2 = new Sprite();
	
	/**
	 * Constructor
	 * 
	 * @param camera The camera passed on to the pages.
	 * @param ar The ActionResolver of this container.
	 */
	public PageContainer(Camera camera, ActionResolver ar) {
		
		actionResolver = ar;
		currentAreaNum = 1;
		
		// Create the background.
		backer = new Background();
		addActor(backer);
		// The 1.766 horizontal scale stretches the background to roughly the 1808-wide page.
		backer.setScale(1.766f, 1);
		backer.setX(0);
		backer.setY(-1024);
		
		// create 2 pages
		page1 = new Page(0, camera);
		page1.setX(0);
		page1.setY(U.flipY(page1, 0));
		
		Sprite coverBackerContainer = new Sprite();
		
		backgroundTexture = new Texture(Gdx.files.internal("Background.jpg"));
		backgroundTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		coverBacker = new Image(new TextureRegion(backgroundTexture));
		coverBacker.getColor().a = 1;
		coverBacker.setX(0);
		coverBacker.setScale(1.77f, 1);
		coverBacker.setY(U.flipY(coverBacker, 0));
		coverBackerContainer.addActor(coverBacker);
		coverBackerContainer.setY(U.flipY(coverBackerContainer, 0));
		
		// page2 starts as the visible front page with cover behaviour; page1 is the back buffer
		// that the next page loads into.
		page2 = new Page(0, camera);
		page2.coverPage = true;
		page2.setX(0);
		page2.setY(U.flipY(page2, 0));
		page2.getColor().a = 1;
		
		currentPage = page2;

		// add pages
		addActor(page1);
		// Child order is page1, backer, page2, so the cover backer sits between the two pages and
		// hides whichever is behind.
		addActor(coverBackerContainer);
		
		addActor(page2);
		
		coverBacker.setTouchable(Touchable.disabled);
		coverBackerContainer.setTouchable(Touchable.disabled);
		
		// load the first page
		setUpThePage(currentPageNumber, currentAreaNum, page2);
	}
	
	/**
	 * Loads a page number, starting at its first panel.
	 * 
	 * @param pg The page number
	 */
	public void loadPage(int pg) {
		loadIt(pg);
	}
	
	void loadIt(int pg) {
		currentPageNumber = pg;
		// Saved immediately so a restart resumes on this page.
		prefs.putInteger("pg", currentPageNumber);
		prefs.flush();
		currentAreaNum = 1;
		// Always loads into the page that is not showing, so the new page can fade in over the old
		// one.
		if(currentPage == page1)
			setUpThePage(currentPageNumber, currentAreaNum, page2);
		else
			setUpThePage(currentPageNumber, currentAreaNum, page1);
		}
	
	/**
	 * Loads a page and panel as specified.
	 * 
	 * Called by loadIt(int), doNextPage() and doPreviousPage().
	 * 
	 * @param pageNumber The page to go to
	 * @param panelNumber The panel to go to
	 * @param page The page object that shows the page.
	 */
	void setUpThePage(int pageNumber, int panelNumber, Page page) {
		XMLObject.loadPage(pageNumber);

		// The outgoing page is made visible here; it is hidden again only when the fade-in
		// callback fires.
		if(currentPage != page) {
			currentPage.setVisible(true);
			currentPage = page;
		}
		
		currentPage.pageNumber = pageNumber;
		currentPage.drawPage();
		
		// swap with the current if necessary
		if(page == page1) {
			// Fading runs only if the target page is currently behind; if it is already in front,
			// the content just changes in place.
			if(page1.getZIndex() < page2.getZIndex()) {

				swapActor(page1, page2);
				page1.setVisible(true);
				page1.getColor().a = 0;

				// After a 500 ms delay the new page fades in over 800 ms, then the old page is
				// hidden.
				Tween.to(page1, ClippedSpriteAccessor.OPACITY, 800).delay(500).target(1).setCallback(new TweenCallback() {
					@Override
					public void onEvent(int type, BaseTween<?> source) {
						page2.setVisible(false);
						page2.getColor().a = 0;
					}

				}).start(tweenManager);
				
				// The backer fades in with the page, so the old page never shows through while the
				// new one is partly transparent.
				coverBacker.getColor().a = 0;
				Tween.to(coverBacker, ImageAccessor.OPACITY, 800).delay(500).target(1).start(tweenManager);
				
				Tween.to(shadow, ImageAccessor.OPACITY, 800).delay(500).target(1).start(tweenManager);

			}
		}
		else if(page == page2) {
			if(page2.getZIndex() < page1.getZIndex()) {

				swapActor(page1, page2);
				page2.setVisible(true);
				page2.getColor().a = 0;

				Tween.to(page2, ClippedSpriteAccessor.OPACITY, 800).delay(500).target(1).setCallback(new TweenCallback() {
					@Override
					public void onEvent(int type, BaseTween<?> source) {
						page1.setVisible(false);
						page1.getColor().a = 0;
					}

				}).start(tweenManager);

				coverBacker.getColor().a = 0;
				Tween.to(coverBacker, ImageAccessor.OPACITY, 800).delay(500).target(1).start(tweenManager);
				
				Tween.to(shadow, ImageAccessor.OPACITY, 800).delay(500).target(1).start(tweenManager);
			}
		}

		// The panel is placed instantly; only the page fade is animated.
		currentPage.animateToPanel(panelNumber, 0f);
	}
	
	/**
	 * Moves to the next panel.
	 * 
	 * If we are on the last panel, we load the next page instead, or show the credits after the last page.
	 */
	void goForward() {
			page1.killPageAnimation();
			
			currentAreaNum++;
			
			direction = "forward";
			currentPage.direction = direction;

			XMLObject.loadPage(currentPageNumber);
			Array<AreaData> areas = XMLObject.pageData.get(currentPageNumber);
			
			// areas.size is one past the last usable panel, so reaching it means the page is
			// finished.
			if(currentAreaNum >= areas.size) {
				// Page 23 is treated as the last page: credits are shown and the book resets to
				// page 0.
				if(currentPageNumber == 23) {
					Book b = (Book) getParent();
					b.showCredits();
					Area52.creditsShowing = true;
					loadPage(0);
				}
				else {
					doNextPage();
				}
			}
			else {
				// move to the next panel
				currentPage.animateToPanel(currentAreaNum, 1);
			}
	}
	
	/**
	 * Goes back, checking for whether we are going back one panel or back one page.
	 */
	void goBackward() {
		page1.killPageAnimation();
		// step back one panel
		currentAreaNum--;

		direction = "back";
		currentPage.direction = direction;
		
		// Panel numbers start at 1, so dropping below 1 means leaving the page.
		if(currentAreaNum < 1) {
			doPreviousPage();
		}
		else {
			currentPage.animateToPanel(currentAreaNum, 1);
		}
	}
	
	/**
	 * Goes to the first panel of the next page.
	 */
	void doNextPage() {
			currentPageNumber++;
			XMLObject.loadPage(currentPageNumber);

			// store new page for reloads
			prefs.putInteger("pg", currentPageNumber);
			prefs.flush();
			
			currentAreaNum = 1;
			if(currentPage == page1) {
				setUpThePage(currentPageNumber, currentAreaNum, page2);
			}
			else {
				setUpThePage(currentPageNumber, currentAreaNum, page1);
			}
	}
	
	/**
	 * Goes to the last panel of the previous page, if there is one.
	 */
	void doPreviousPage() {
		// On page 0 there is nothing before, so the panel number is set back to the first.
		if(currentPageNumber > 0) {
		
			//decrement the page
			currentPageNumber--;
			prefs.putInteger("pg", currentPageNumber);
			prefs.flush();
			XMLObject.loadPage(currentPageNumber);
			Array<AreaData> areas = XMLObject.pageData.get(currentPageNumber);
			// set current panel to end
			currentAreaNum = areas.size-1;
			
			if(currentPage == page1) {
				// Both branches reuse the current page object, so going backwards replaces the
				// content without the cross-fade.
				setUpThePage(currentPageNumber, currentAreaNum, currentPage);
			}
			else {
				setUpThePage(currentPageNumber, currentAreaNum, currentPage);
				
			}
		}
		else {
			// already on the first page
			currentAreaNum = 1;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
	
	public void dispose() {
		if(page1 != null)
			page1.dispose();
		if(page2 != null)
			page2.dispose();
		page1 = null;
		page2 = null;
		backgroundTexture.dispose();
		backer.dispose();
	}
}
