/*
 * Each test begins in startTheGame, which builds a headless application only so that Gdx.app
 * exists, then swaps in mocked GL and graphics. It resets the static scene flags, which would
 * otherwise carry over from an earlier test in the same JVM, and renders one frame of the title.
 * Preferences go to a fresh temporary directory, so the page saved under "pg" starts unset. The
 * helpers turn timing into frame counts: at 20 ms a frame, step waits out one 1000 ms tween, and
 * openBook stores a page before asking for the book scene.
 */
package com.elvavan.Area52;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.IntBuffer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The game on libGDX's headless backend, driven through Area52 as the launchers drive it:
 * create, resize, render, and taps and keys on its stage at screen positions of the 1024x580 view.
 */
class Area52Test {

	/**
	 * JUnit gives each test a new empty directory, so preferences written by one test are gone in
	 * the next.
	 */
	@TempDir
	File prefsDir;

	/**
	 * Set by the overridden exit in place of the backend's own handling, so the quit test can
	 * observe the request.
	 */
	boolean exited;
	/**
	 * Counter behind the mocked glGenTexture: each texture gets the next id, so a deleted handle
	 * points at exactly one texture.
	 */
	int textures;
	Area52 app;

	@BeforeEach
	void startTheGame() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// No render loop of its own: the tests render frame by frame.
		config.updatesPerSecond = -1;
		// The empty adapter means the backend runs no game of its own; it only supplies Gdx.app,
		// whose preferences and exit are redirected here.
		new HeadlessApplication(new ApplicationAdapter() {}, config) {
			@Override
			public Preferences getPreferences(String name) {
				return new HeadlessPreferences(new FileHandle(new File(prefsDir, name)));
			}

			@Override
			public void exit() {
				exited = true;
			}
		};
		// The renderer's stand-in: objects are created with id 1, textures with ids 1, 2, 3...,
		// shaders compile and link, and every other query answers 0.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, call -> {
			String name = call.getMethod().getName();
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				// Argument 1 is the queried parameter and argument 2 the buffer that receives the
				// answer; only compile and link status answer 1.
				int pname = call.getArgument(1);
				((IntBuffer) call.getArgument(2)).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			}
			if (name.equals("glGenTexture"))
				return ++textures;
			return name.startsWith("glCreate") ? 1 : RETURNS_DEFAULTS.answer(call);
		});
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(1024);
		when(graphics.getHeight()).thenReturn(580);
		when(graphics.getBackBufferWidth()).thenReturn(1024);
		when(graphics.getBackBufferHeight()).thenReturn(580);
		// 20 ms a frame, so a 1000 ms tween takes 50 frames.
		when(graphics.getDeltaTime()).thenReturn(0.02f);
		Gdx.graphics = graphics;
		Gdx.net = mock(Net.class);

		// These statics outlive a single test, so they are reset before the game is built: the
		// instructions flag is set and every other flag is cleared.
		Area52.sceneChanger = null;
		Area52.instructionsShowing = true;
		Area52.creditsShowing = false;
		Area52.exitShowing = false;
		Area52.moreShowing = false;
		PageContainer.transitioning = false;

		// No resolver is passed, as in the desktop launcher.
		app = new Area52(null);
		app.create();
		app.resize(1024, 580);
		frames(1);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			app.render();
	}

	void tap(int x, int y) {
		// Both halves of the tap reach the stage at the same point.
		app.stage.touchDown(x, y, 0, 0);
		app.stage.touchUp(x, y, 0, 0);
	}

	/** A tap, then the frames that a panel step (1000 ms) takes. */
	void step(int x) {
		tap(x, 300);
		// One frame beyond the 50 that the tween needs (50 × 0.02 s = 1 s).
		frames(51);
	}

	int savedPage() {
		// -1 when no page has been saved yet.
		return Gdx.app.getPreferences("my-preferences").getInteger("pg", -1);
	}

	void openBook(int page) {
		// The page is stored and flushed before the scene is requested, and 51 frames give the
		// change the same time as a step.
		Gdx.app.getPreferences("my-preferences").putInteger("pg", page).flush();
		Area52.sceneChanger = "book";
		frames(51);
	}

	static boolean showing(Actor actor) {
		// An actor counts as showing only while it is attached to a stage; a removed actor keeps
		// its object but loses its stage.
		return actor != null && actor.getStage() != null;
	}

	@Test
	void titleStartFadesToBlackThenTheBookReplacesIt() {
		TitleScreen title = app.stage.titleScreen;
		assertTrue(showing(title));

		// The start area of the title; 25 frames are half of the 1000 ms fade, so alpha sits near
		// 0.5.
		tap(750, 180);
		frames(25);
		assertEquals(0.5f, title.faderImage.getColor().a, 0.03f);
		assertNull(app.stage.book);
		frames(25);
		assertEquals(1f, title.faderImage.getColor().a, 0.001f);
		assertNull(app.stage.book);
		// The book appears only in the frames after the fade reaches full black, and the title is
		// then dropped from both the stage and its field.
		frames(2);
		assertTrue(showing(app.stage.book));
		assertFalse(showing(title));
		assertNull(app.stage.titleScreen);

		app.resize(800, 480);
		assertEquals(800, Area52.screenWidth);
		assertEquals(480, Area52.screenHeight);
		// The expected 614 matches 480 × 1024 / 800 = 614.4 with the fraction dropped.
		assertEquals(614, Area52.realScreenHeight);
	}

	@Test
	void titleDownloadAreasOpenTheAppLinks() {
		// Taps on the two download areas open the matching links; 60 frames later there is still
		// no book, so these taps start no scene change.
		tap(660, 480);
		verify(Gdx.net).openURI(Area52.anomalyAppLink);
		tap(885, 480);
		verify(Gdx.net).openURI(Area52.shifterAppLink);
		frames(60);
		assertNull(app.stage.book);
	}

	@Test
	void bookStepsThroughPanelsAndPagesAndReopensAtTheSavedPage() {
		// Page 0 opens with the instructions over it; the first right-side tap removes them and
		// shows panel 1.
		openBook(0);
		Book book = app.stage.book;
		PageContainer pc = book.pageContainer;
		assertTrue(showing(book.instructionsImage));
		step(900);
		assertFalse(showing(book.instructionsImage));
		assertEquals(1, pc.currentAreaNum);

		step(900);
		assertEquals(2, pc.currentAreaNum);
		Page page = pc.currentPage;
		// On panel 2 of page 0, the clipping rectangle starts at x 564 and is 680 wide, and the
		// page image is scaled to 0.85.
		assertEquals(564, page.scissors.x, 0.01f);
		assertEquals(680, page.scissors.width, 0.01f);
		assertEquals(0.85f, page.pageImage.getScaleX(), 0.001f);

		// A tap while the step runs is ignored.
		tap(900, 300);
		// The tween is still running, so the next tap is dropped and the page ends one panel on,
		// at 3.
		assertTrue(PageContainer.transitioning);
		tap(900, 300);
		frames(51);
		assertEquals(3, pc.currentAreaNum);

		// Going forward past panel 3 moves to page 1 panel 1 and saves page 1.
		step(900);
		assertEquals(1, pc.currentPageNumber);
		assertEquals(1, pc.currentAreaNum);
		assertEquals(1, pc.currentPage.pageNumber);
		assertEquals(1, savedPage());

		// A left-side tap steps back to the last panel of page 0 and saves page 0.
		step(100);
		assertEquals(0, pc.currentPageNumber);
		assertEquals(3, pc.currentAreaNum);
		assertEquals(0, savedPage());
		// These three back taps go from 3 to 2 to 1 and then stay at 1, because nothing comes
		// before that panel.
		step(100);
		step(100);
		step(100);
		assertEquals(0, pc.currentPageNumber);
		assertEquals(1, pc.currentAreaNum);
		assertEquals(180, pc.currentPage.scissors.x, 0.01f);

		// Three forward steps return to page 1, and requesting the book again with one frame
		// reopens it at that saved page.
		step(900);
		step(900);
		step(900);
		assertEquals(1, savedPage());
		Area52.sceneChanger = "book";
		frames(1);
		assertEquals(1, app.stage.book.pageContainer.currentPageNumber);
		assertEquals(1, app.stage.book.pageContainer.currentPage.pageNumber);
	}

	/** Opens the book at page 23 and reads past its last panel into the credits, then More. */
	Book readToTheMoreScreen() {
		// Three steps from page 23 show no credits yet; the fourth runs past the end, shows the
		// credits, and resets both the saved page and the current page to 0.
		openBook(23);
		Book book = app.stage.book;
		step(900);
		step(900);
		step(900);
		assertFalse(showing(book.creditsImage));
		step(900);
		assertTrue(showing(book.creditsImage));
		assertEquals(0, savedPage());
		assertEquals(0, book.pageContainer.currentPageNumber);
		// A tap at the centre dismisses the credits and shows More.
		step(512);
		assertFalse(showing(book.creditsImage));
		assertTrue(showing(book.moreImage));
		return book;
	}

	@Test
	void endOfBookShowsCreditsThenMoreWithItsLinksAndBackToTheTitle() {
		Book book = readToTheMoreScreen();
		// The handle is read before leaving, since the book is gone afterwards; the mock gives
		// each texture its own id.
		int pageTexture = book.pageContainer.currentPage.texture.getTextureObjectHandle();
		// There are two areas per app and one for the website, and none of these taps leaves More.
		tap(300, 280);
		tap(300, 465);
		verify(Gdx.net, times(2)).openURI(Area52.anomalyAppLink);
		tap(744, 280);
		tap(760, 465);
		verify(Gdx.net, times(2)).openURI(Area52.shifterAppLink);
		tap(530, 530);
		verify(Gdx.net).openURI(Area52.websiteLink);
		assertTrue(showing(book.moreImage));

		// The top-right corner closes More, and one frame later the title is back.
		tap(985, 50);
		frames(1);
		assertFalse(showing(book.moreImage));
		assertTrue(showing(app.stage.titleScreen));
		// The book's page texture is freed when the title replaces it.
		verify(Gdx.gl).glDeleteTexture(pageTexture);

		// A tap elsewhere on More returns to the title too.
		book = readToTheMoreScreen();
		tap(512, 100);
		frames(1);
		assertFalse(showing(book.moreImage));
		assertTrue(showing(app.stage.titleScreen));
	}

	int exitOverlays() {
		int n = 0;
		// Counts the Exit actors among the stage's top-level actors.
		for (Actor actor : app.stage.getActors())
			if (actor instanceof Exit)
				n++;
		return n;
	}

	@Test
	void backKeyOpensOneExitOverlayWhoseAreasCancelAndQuit() {
		app.stage.keyDown(Keys.BACK);
		// A second BACK while the overlay is up does not add another.
		app.stage.keyDown(Keys.BACK);
		assertEquals(1, exitOverlays());
		// This area closes the overlay without quitting.
		tap(585, 330);
		assertEquals(0, exitOverlays());
		assertFalse(exited);

		// DPAD_LEFT opens the overlay just as BACK does; the area at 445 quits by reaching the
		// overridden exit.
		app.stage.keyDown(Keys.DPAD_LEFT);
		assertEquals(1, exitOverlays());
		tap(445, 330);
		assertTrue(exited);
	}

	@Test
	void pageDataIsReadFromXmlAndAMissingPageLeavesItsSlotEmpty() {
		// loadPage and pageData are static; an instance is constructed before they are used.
		new XMLObject();
		XMLObject.loadPage(5);
		// Page 5's panels are indexed from 0; the third one is checked field by field.
		AreaData panel = XMLObject.pageData.get(5).get(2);
		assertEquals(4, XMLObject.pageData.get(5).size);
		assertEquals(564, panel.toXPos);
		assertEquals(-741, panel.toYPos);
		assertEquals(0.85f, panel.toScale, 0.0001f);
		assertEquals(24, panel.maskYpos);
		assertEquals(976, panel.maskHeight);

		// Page 24 finds no data: its slot stays null, and the data already loaded for page 5 is
		// kept.
		XMLObject.loadPage(24);
		assertNull(XMLObject.pageData.get(24));
		assertNotNull(XMLObject.pageData.get(5));
	}
}
