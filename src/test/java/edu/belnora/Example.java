package edu.belnora;

import android.app.Activity;

import edu.Cb;
import edu.Ka;
import edu.Kb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game's part, as its Unity scripts would, on the app started from the manifest. Run by
 * name with the README's second command, which prints the log; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Comm.unityInit(activity);
		for (final String type : new String[] {"banner", "interstitial", "video"}) {
			Comm.initAD(type);
			Comm.createTask(type, new Kb(new Cb() {
				public void callback() {
					Ka.unitySendMessage("GameObject", "OnAdDone", type);
				}
			}), null).callback();
		}
		Comm.pay("gold", 6, "coins");
		Comm.closeBanner();
		Comm.onDestroy(activity);
	}
}
