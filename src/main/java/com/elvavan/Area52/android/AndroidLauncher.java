package com.elvavan.Area52.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.elvavan.Area52.Area52;

/**
 * The activity that Android starts: it runs the game with the on-device resolver.
 */
public class AndroidLauncher extends AndroidApplication {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException when an activity's onCreate skips super.onCreate.
		super.onCreate(savedInstanceState);
		// libGDX defaults are kept.
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new Area52(new Resolver(this)), config);
	}
}
