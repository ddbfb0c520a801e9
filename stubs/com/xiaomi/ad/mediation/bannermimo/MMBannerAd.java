// Stand-in for a loaded banner of the Mi ad SDK, which no registry serves: it shows as one plain
// solid-colour view in the banner container.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class MMBannerAd {
	public interface AdBannerActionListener {
		void onAdShow();
		void onAdClicked();
		void onAdDismissed();
		void onAdRenderFail(int code, String message);
	}

	private final ViewGroup container;
	private View view;

	MMBannerAd(ViewGroup container) {
		this.container = container;
	}

	public void show(AdBannerActionListener listener) {
		view = new View(container.getContext());
		view.setBackgroundColor(Color.rgb(255, 160, 0));
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdShow();
	}

	public void destroy() {
		container.removeView(view);
	}
}
