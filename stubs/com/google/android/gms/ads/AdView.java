// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String mAdUnitId;
	private AdSize mAdSize;

	public AdView(Context pContext) {
		super(pContext);
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void setAdUnitId(String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public AdSize getAdSize() {
		return mAdSize;
	}

	public void setAdSize(AdSize pAdSize) {
		mAdSize = pAdSize;
	}

	/**
	 * Loads nothing here, unlike the real SDK.
	 */
	public void loadAd(AdRequest pAdRequest) {
	}
}
