package com.elvavan.Area52.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.elvavan.Area52.Area52;

/**
 * Desktop stand-in for the phone: it opens the game in a 1024x580 window through libGDX's LWJGL3
 * backend, where the mouse stands in for touch and the left arrow key for DPAD_LEFT. It is not
 * part of the Android app. Area52 keeps no resolver, and Resolver needs an Android Context, so
 * none is handed in.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Area52");
		config.setWindowedMode(Area52.DEFAULT_WIDTH, Area52.DEFAULT_HEIGHT);
		config.setResizable(false);
		new Lwjgl3Application(new Area52(null), config);
	}
}
