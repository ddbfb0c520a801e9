// Stand-in for a listener of the Mi game SDK, which no registry serves.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
