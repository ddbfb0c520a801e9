// Stand-in for a listener of the Mi game SDK, which no registry serves.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
	void finishInitProcess(List<String> miRetList, int errorCode);
	void onMiSplashEnd();
}
