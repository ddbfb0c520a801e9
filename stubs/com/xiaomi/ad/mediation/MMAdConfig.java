// Stand-in for the Mi ad SDK's request settings, which no registry serves: the fields and setters
// Comm uses. Only the banner container is read, by the banner stand-in.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
	public static class Orientation {
		public static final int ORIENTATION_VERTICAL = 1;
		public static final int ORIENTATION_HORIZONTAL = 2;
	}

	public boolean supportDeeplink;
	public int imageWidth;
	public int imageHeight;
	public int viewWidth;
	public int viewHeight;
	public int rewardCount;
	public String rewardName;
	public String userId;
	public int videoOrientation;
	public ViewGroup bannerContainer;

	public void setBannerContainer(ViewGroup container) {
		bannerContainer = container;
	}

	public void setBannerActivity(Activity activity) {
	}

	public void setInsertActivity(Activity activity) {
	}

	public void setRewardVideoActivity(Activity activity) {
	}
}
