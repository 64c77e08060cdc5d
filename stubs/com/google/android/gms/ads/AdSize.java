// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private final int mWidth, mHeight;

	private AdSize(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context pContext, int pWidth) {
		// Fixed height 50; the real SDK computes it.
		return new AdSize(pWidth, 50);
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
