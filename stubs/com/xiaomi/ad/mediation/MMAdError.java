// Stand-in for the Mi ad SDK's load error, which no registry serves.
package com.xiaomi.ad.mediation;

public class MMAdError {
	public int errorCode;
	public String errorMessage;

	public MMAdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
