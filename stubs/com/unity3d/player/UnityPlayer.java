// Stand-in for the Unity engine's player, which the game ships and no registry serves: it logs the
// message it would deliver to a game object.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String obj, String method, String msg) {
		Log.i("Unity", obj + "." + method + "(" + msg + ")");
	}
}
