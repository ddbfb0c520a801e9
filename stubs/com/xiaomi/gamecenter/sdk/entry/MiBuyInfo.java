// Stand-in for the Mi game SDK's purchase order, which no registry serves: only the product code is
// read, by the platform stand-in.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
	private String productCode;

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setCount(int count) {
	}

	public void setCpOrderId(String cpOrderId) {
	}

	public String getProductCode() {
		return productCode;
	}
}
