// Stand-in for the Mi game SDK's platform (sign-in, billing, exit), which no registry serves:
// only the members Comm calls. It signs nobody in and takes no money.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;

public class MiCommplatform {
	private static final String TAG = "MiCommplatform";
	private static final MiCommplatform instance = new MiCommplatform();

	/** The codes the stand-in answers; only a test's own call sets others. */
	public int loginCode = 0;
	public int payCode = -1; // unpaid
	public int exitCode = 10001; // exit confirmed

	public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
		Log.i(TAG, "Init appId:" + appInfo.getAppId() + ", appKey:" + appInfo.getAppKey());
		listener.finishInitProcess(new ArrayList<String>(), 0);
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void onUserAgreed(Activity activity) {
		Log.i(TAG, "onUserAgreed");
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(loginCode, new MiAccountInfo());
	}

	public void onMainActivityDestory() {
		Log.i(TAG, "onMainActivityDestory");
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		listener.onExit(exitCode);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		if (buyInfo.getProductCode() == null || buyInfo.getProductCode().isEmpty()) {
			throw new IllegalArgumentException("empty product code");
		}
		listener.finishPayProcess(payCode);
	}
}
