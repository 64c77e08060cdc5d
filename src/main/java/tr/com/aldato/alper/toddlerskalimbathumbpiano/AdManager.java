/*
 * Puts Google Mobile Ads into the activity. showAds starts SDK initialization, begins an
 * interstitial load, creates a banner AdView inside the layout's adView_container and loads an
 * adaptive banner sized to the screen width in dp. The loaded interstitial is kept on
 * ResourceManager's singleton, where showInterstitialAd and MainActivity's start button read it; a
 * failed load leaves it null. All state is static, so the last activity passed to showAds owns
 * adView and adContainerView. showAds must run after the activity's layout is set, because it
 * looks the container up by id.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public static AdView adView;
    public static FrameLayout adContainerView;
    public static AdRequest adRequest;
    public static void showAds(Activity activity){
        // The completion listener does nothing, and the loads below start right away without
        // waiting for initialization to finish.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitial(activity);
        adContainerView = activity.findViewById(R.id.adView_container);
        adView = new AdView(activity);
        adContainerView.addView(adView);
        // The unit id is set before loadBanner runs, because an AdView needs its ad unit id before
        // loadAd.
        adView.setAdUnitId(BANNER_ID);
        loadBanner(activity);
    }

    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, cut down to an int: a 1080-pixel-wide screen at
        // density 2.625 yields 411.43, so 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /** Load advertise in adview */
    private static void loadBanner(Activity activity) {
        // Create an ad request.

        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize(activity);
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    public static void loadInterstitial(Activity activity){
        // The request goes into the static adRequest field; loadBanner builds its own local
        // request instead.
        adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override public void onAdLoaded(InterstitialAd interstitialAd) {
                ResourceManager.getInstance().mInterstitialAd = interstitialAd;
                Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Reklam", loadAdError.toString());
                // Clearing the field makes showInterstitialAd skip showing until a later load
                // succeeds.
                ResourceManager.getInstance().mInterstitialAd = null;
            }
        });
    }

    /**
     * Shows only an ad that has already loaded and never starts a load itself. A new ad comes only
     * from loadInterstitial calls, such as those in MainActivity's full-screen callbacks.
     */
    public static void showInterstitialAd(Activity activity){
        // Show the ad if it's ready
        if (ResourceManager.getInstance().mInterstitialAd != null) {
            ResourceManager.getInstance().mInterstitialAd.show(activity);
        } else {
            Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
        }
    }
}
