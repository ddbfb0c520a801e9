/*
 * Drives Comm the way the game would, under Robolectric, with the application built from the
 * manifest, so App has loaded config.json and started the game SDK before any test runs. Each test
 * reads Comm's results from what they leave behind: log lines counted by tag and text, the latest
 * toast or alert, the views under the activity's content, and Ka's ready flags. Tests share static
 * state: Ka.d, Ka.c and the single MiCommplatform instance, whose answer codes a test sets and
 * then puts back. Most tests call Comm.unityInit first to give Comm the activity.
 */
package edu.belnora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import edu.Cb;
import edu.Ka;
import edu.Kb;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What Comm does for the game, with the app started from the manifest as on a phone. */
@RunWith(RobolectricTestRunner.class)
public class CommTest {
	/**
	 * A fresh, fully started activity for each test, so it has a content view for the banner to go
	 * into.
	 */
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Ka.d is static and outlives a test, so this puts the ad interval limit back on for every
		// test.
		Ka.d = 0;
	}

	/**
	 * Counts a tag's log entries whose message contains the text, so a check matches on a
	 * substring.
	 */
	private static long logged(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
	}

	@Test
	public void appStartLoadsSettingsAndInitsGameSdk() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof App);
		assertEquals("app-id", Ka.c.get("mi_app_id"));
		assertEquals("OnBuySuccess", Ka.c.get("buy_succ_fn"));
		// A count of one shows App.onCreate ran Comm.appInit once, with the id and key from the
		// settings.
		assertEquals(1, logged("MiCommplatform", "Init appId:app-id, appKey:app-key"));
	}

	@Test
	public void unityInitLogsInAndKeepsGameOnMinus18006() {
		// The code is set only around this call because the platform instance is shared; -18006 is
		// expected to leave the game running.
		MiCommplatform.getInstance().loginCode = -18006;
		Comm.unityInit(activity);
		MiCommplatform.getInstance().loginCode = 0;
		assertEquals(1, logged("MiCommplatform", "onUserAgreed"));
		assertEquals(1, logged("Ka", "finishLoginProcess code:-18006"));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void getSpReadsStoredPreferences() {
		Comm.unityInit(activity);
		// commit writes at once, so getSp sees the value; a key that is not there gives an empty
		// string, not null.
		activity.getSharedPreferences("mi_pay_realname", Context.MODE_PRIVATE).edit().putString("name", "Li").commit();
		assertEquals("Li", Comm.getSp("name"));
		assertEquals("", Comm.getSp("missing"));
	}

	@Test
	public void payAnswersEachCode() {
		Comm.unityInit(activity);
		MiCommplatform platform = MiCommplatform.getInstance();
		// Kept so the last case can restore the platform's unpaid answer, -1, under which pay
		// sends nothing to Unity.
		int unpaid = platform.payCode;
		Comm.pay("gold", 6, "coins");
		assertEquals(0, ShadowLog.getLogsForTag("Unity").size());
		platform.payCode = 0;
		Comm.pay("gold", 6, "coins");
		// Code 0 sends buy_succ_fn from the settings to GameObject with the third argument, and
		// shows a success toast.
		assertEquals(1, logged("Unity", "GameObject.OnBuySuccess(coins)"));
		assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
		platform.payCode = -18004;
		Comm.pay("gold", 6, "coins");
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		platform.payCode = -102;
		Comm.pay("gold", 6, "coins");
		// -102 signs in again; two lines with code 0 means the sign-in from unityInit plus this
		// one.
		assertEquals(2, logged("Ka", "finishLoginProcess code:0"));
		platform.payCode = unpaid;
		// An empty product makes the platform throw; the expected alert shows Comm catches this
		// and tells the player.
		Comm.pay("", 6, "coins");
		assertEquals("支付发生错误! ", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void exitWaitsForUnityInitAndKeepsGameOnOtherCodes() throws Exception {
		Field mainActivity = Comm.class.getDeclaredField("mainActivity");
		mainActivity.setAccessible(true);
		// Clearing the static field acts as if exit came before unityInit, so Comm only logs.
		mainActivity.set(null, null);
		Comm.exit();
		assertEquals(1, logged("Ka", "[exit]unityInit not finished."));
		Comm.unityInit(activity);
		MiCommplatform.getInstance().exitCode = 0;
		Comm.exit();
		// Puts back the platform's default of 10001; exit with code 0 is expected to leave the
		// activity running.
		MiCommplatform.getInstance().exitCode = 10001;
		assertFalse(activity.isFinishing());
	}

	@Test
	public void initAdAndCreateTaskTakeTheThreeTypesOnly() {
		Comm.unityInit(activity);
		for (String type : new String[] {"banner", "interstitial", "video"}) {
			Comm.initAD(type);
			assertNotNull(Comm.createTask(type, new Kb(null), null));
		}
		assertEquals(3, logged("Ka", "====> init"));
		Comm.initAD("splash");
		assertNull(Comm.createTask("splash", new Kb(null), null));
		assertEquals(3, logged("Ka", "====> init"));
		assertEquals(1, logged("Ka", "kdInitsPara ERROR"));
	}

	private static FrameLayout bannerIn(ViewGroup content) {
		// The content's first child holds the banner frame as its own first child.
		return (FrameLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void bannerIsPlacedAsSetOnceEvery30SecondsAndCloses() {
		Comm.unityInit(activity);
		Ka.c.put("banner_width", "320");
		Ka.c.put("banner_height", "50");
		HashMap<String, Object> margins = new HashMap<String, Object>();
		margins.put("1", "20");
		Ka.c.put("banner_margins", margins);
		Ka.c.put("banner_gravity", String.valueOf(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		Comm.initAD("banner");
		Cb show = Comm.createTask("banner", new Kb(null), null);
		Ka.d = 1;
		show.callback();
		ViewGroup content = activity.findViewById(android.R.id.content);
		FrameLayout first = bannerIn(content);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) first.getLayoutParams();
		// xhdpi has density 2, so 320 by 50 dp becomes 640 by 100 px, and margin "1", the top,
		// becomes 40 px.
		assertEquals(640, lp.width);
		assertEquals(100, lp.height);
		assertEquals(40, lp.topMargin);
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, lp.gravity);
		assertEquals(1, first.getChildCount());

		Ka.d = 0;
		// With the limit back on and less than 30 seconds gone, the show is refused and the same
		// frame stays.
		show.callback();
		assertEquals(1, logged("Ka", "banner间隔时间未到"));
		assertSame(first, bannerIn(content));

		Ka.d = 1;
		// With no banner_height the new frame wraps its content, and it replaces the old one:
		// content still has one child.
		Ka.c.remove("banner_height");
		show.callback();
		assertEquals(1, content.getChildCount());
		assertNotSame(first, bannerIn(content));
		assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, bannerIn(content).getLayoutParams().height);

		Comm.closeBanner();
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void interstitialIsReadyAfterLoadAndLoadsAgainAfterClose() {
		Comm.unityInit(activity);
		Ka.d = 1;
		Comm.initAD("interstitial");
		assertTrue(Ka.isReady("interstitial"));
		// The ad shows and closes at once; a second load line shows Comm loads again on close.
		Comm.createTask("interstitial", new Kb(null), null).callback();
		assertEquals(1, logged("Ka", "inter onAdShown"));
		assertEquals(2, logged("Ka", "inter onFullScreenInterstitialAdLoaded"));
		assertTrue(Ka.isReady("interstitial"));
	}

	@Test
	public void videoRunsDoneCallbackAndLoadsAgainAfterClose() {
		Comm.unityInit(activity);
		Comm.initAD("video");
		int[] done = {0};
		Comm.createTask("video", new Kb(() -> done[0]++), null).callback();
		assertEquals(1, done[0]);
		assertEquals(2, logged("Ka", "video onRewardVideoAdLoaded"));
		assertTrue(Ka.isReady("video"));
	}

	@Test
	@Config(qualifiers = "440dpi")
	public void dpToPxRoundsToNearestPixel() {
		Comm.unityInit(activity);
		// 440dpi is density 2.75; 50 × 2.75 = 137.5, which rounds to 138.
		assertEquals(138, Comm.dpToPx(50));
	}

	@Test
	public void imageFromAssetsDecodesOrGivesNull() {
		assertEquals(4, Comm.getImageFromAssetsFile("icon.png", activity).getWidth());
		assertNull(Comm.getImageFromAssetsFile("missing.png", activity));
	}

	@Test
	public void onDestroyReleasesBannerAndInterstitial() {
		Comm.unityInit(activity);
		Ka.d = 1;
		Comm.initAD("banner");
		Comm.initAD("interstitial");
		Comm.createTask("banner", new Kb(null), null).callback();
		// After this the banner frame is empty, and the interstitial, whose listener is dropped,
		// shows nothing and is no longer ready.
		Comm.onDestroy(activity);
		assertEquals(0, bannerIn((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
		Comm.createTask("interstitial", new Kb(null), null).callback();
		assertEquals(0, logged("Ka", "inter onAdShown"));
		assertFalse(Ka.isReady("interstitial"));
	}
}
