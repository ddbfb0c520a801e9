// Stand-in for the Mi ad SDK's banner loader, which no registry serves: an empty ad id fails to
// load, any other loads one plain banner at once.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
	public interface BannerAdListener {
		void onBannerAdLoadError(MMAdError error);
		void onBannerAdLoaded(List<MMBannerAd> ads);
	}

	private final String adId;

	public MMAdBanner(Context context, String adId) {
		this.adId = adId;
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, BannerAdListener listener) {
		if (TextUtils.isEmpty(adId)) {
			listener.onBannerAdLoadError(new MMAdError(-1, "empty ad id"));
		} else {
			listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config.bannerContainer)));
		}
	}
}
