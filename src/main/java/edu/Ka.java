package edu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

/**
 * The core that Comm reads: the game's settings, logging, messages to Unity, toasts, alerts and
 * which ads are ready.
 */
public class Ka {
	private static final String TAG = "Ka";
	/* 游戏配置, 来自assets/config.json */
	public static HashMap<String, Object> c = new HashMap<String, Object>();
	/* 非0时不限制广告间隔 */
	public static int d = 0;
	private static Context appContext;
	private static final HashMap<String, Boolean> ready = new HashMap<String, Boolean>();

	/**
	 * Loads the settings from the asset config.json into c and keeps the application context.
	 */
	public static void init(Context context) {
		appContext = context.getApplicationContext();
		try {
			InputStream is = appContext.getAssets().open("config.json");
			String text = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
			is.close();
			c = toMap(new JSONObject(text));
		} catch (Exception e) {
			loge("config.json: " + e);
		}
	}

	/* Nested objects become maps too; other values stay as written. */
	private static HashMap<String, Object> toMap(JSONObject json) throws JSONException {
		HashMap<String, Object> map = new HashMap<String, Object>();
		for (Iterator<String> keys = json.keys(); keys.hasNext();) {
			String key = keys.next();
			Object value = json.get(key);
			map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
		}
		return map;
	}

	public static void logi(String msg) {
		Log.i(TAG, msg);
	}

	public static void loge(String msg) {
		Log.e(TAG, msg);
	}

	public static void unitySendMessage(String obj, String fn, String msg) {
		UnityPlayer.UnitySendMessage(obj, fn, msg);
	}

	public static void toast(String msg) {
		Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
	}

	public static void alert(Activity activity, String msg) {
		new AlertDialog.Builder(activity).setMessage(msg).setPositiveButton("OK", null).show();
	}

	public static void setReady(String type, boolean isReady) {
		ready.put(type, isReady);
	}

	/**
	 * Whether an ad of this type is loaded and not yet shown; false when never set.
	 */
	public static boolean isReady(String type) {
		return Boolean.TRUE.equals(ready.get(type));
	}
}
