// Stand-in for the Mi ad SDK's interstitial loader, which no registry serves: an empty ad id fails
// to load, any other loads an ad at once.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
	public interface FullScreenInterstitialAdListener {
		void onFullScreenInterstitialAdLoadError(MMAdError error);
		void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
	}

	private final String adId;

	public MMAdFullScreenInterstitial(Context context, String adId) {
		this.adId = adId;
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
		if (TextUtils.isEmpty(adId)) {
			listener.onFullScreenInterstitialAdLoadError(new MMAdError(-1, "empty ad id"));
		} else {
			listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
		}
	}
}
