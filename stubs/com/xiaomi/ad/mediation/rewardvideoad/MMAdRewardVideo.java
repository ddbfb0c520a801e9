// Stand-in for the Mi ad SDK's rewarded video loader, which no registry serves: an empty ad id
// fails to load, any other loads an ad at once.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
	public interface RewardVideoAdListener {
		void onRewardVideoAdLoadError(MMAdError error);
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);
	}

	private final String adId;

	public MMAdRewardVideo(Context context, String adId) {
		this.adId = adId;
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, RewardVideoAdListener listener) {
		if (TextUtils.isEmpty(adId)) {
			listener.onRewardVideoAdLoadError(new MMAdError(-1, "empty ad id"));
		} else {
			listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
		}
	}
}
