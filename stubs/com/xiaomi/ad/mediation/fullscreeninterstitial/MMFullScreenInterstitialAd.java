// Stand-in for a loaded interstitial of the Mi ad SDK, which no registry serves: showing it tells
// its listener it was shown and closed; once destroyed it tells nothing.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

public class MMFullScreenInterstitialAd {
	public interface FullScreenInterstitialAdInteractionListener {
		void onAdShown(MMFullScreenInterstitialAd ad);
		void onAdClicked(MMFullScreenInterstitialAd ad);
		void onAdVideoComplete(MMFullScreenInterstitialAd ad);
		void onAdClosed(MMFullScreenInterstitialAd ad);
		void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
		void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
	}

	private FullScreenInterstitialAdInteractionListener listener;

	public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showAd(Activity activity) {
		if (listener != null) {
			listener.onAdShown(this);
			listener.onAdClosed(this);
		}
	}

	public void onDestroy() {
		listener = null;
	}
}
