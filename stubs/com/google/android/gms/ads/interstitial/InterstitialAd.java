// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	private FullScreenContentCallback mFullScreenContentCallback;

	public static void load(Context pContext, String pAdUnitId, AdRequest pAdRequest, InterstitialAdLoadCallback pLoadCallback) {
		// Always loads, on the next main-loop turn, unlike the real SDK.
		new Handler(Looper.getMainLooper()).post(() -> pLoadCallback.onAdLoaded(new InterstitialAd()));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback pFullScreenContentCallback) {
		mFullScreenContentCallback = pFullScreenContentCallback;
	}

	public void show(Activity pActivity) {
		View view = new View(pActivity);
		view.setBackgroundColor(Color.BLACK);
		pActivity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Dismisses itself after one second, unlike the real ad.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			((ViewGroup) view.getParent()).removeView(view);
			if (mFullScreenContentCallback != null) {
				mFullScreenContentCallback.onAdDismissedFullScreenContent();
			}
		}, 1000);
	}
}
