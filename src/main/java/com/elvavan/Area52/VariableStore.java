/*
 * Holds state shared across the app as static fields: texture atlases, raw page data, audio
 * handles and volume, and flags for playback and display modes. The private constructor keeps it
 * from being instantiated, so it is only used through the class.
 */
package com.elvavan.Area52;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * This contains shared static variables.
 */
public class VariableStore {
	// texture atlases
	public static TextureAtlas markerAtlas;
	public static TextureAtlas menuAtlas;
	public static TextureAtlas textAtlas;
	public static TextureAtlas thumbAtlas;
	public static TextureAtlas bookAtlas;
	
	/**
	 * This is separate from XMLObject.pageData, which is the list that Page and PageContainer
	 * actually read.
	 */
	public static Array<Array> pageData;
	
	public static float currentMusicVolume;
	
	// voice-over
	public static boolean voiceOver;
	
	// on/off
	public static boolean musicOn;
	
	// sounds
	public static Sound screenWoosh, beep;
	public static Music sc;
	public static boolean voPlaying;
	
	// music
	public static Music scMusic;
	
	public static boolean appInit;
	
	public static boolean inAutoGuidedMode = false;
	
	/**
	 * It starts at -1, outside the page numbers from 0 upward that PageContainer uses.
	 */
	public static int currentpage = -1;
	
	public static boolean autoGuidedIsPaused = false;
	
	public static boolean appendixShowing = false;

	/**
	 * With no instances possible, every field is shared program-wide.
	 */
	private VariableStore() {
  }
}
