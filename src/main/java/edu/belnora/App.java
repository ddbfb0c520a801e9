package edu.belnora;

import android.app.Application;

import edu.Ka;

/**
 * The application the manifest names: loads the game's settings, then starts the game SDK.
 */
public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Ka.init(this);
		Comm.appInit(this);
	}
}
