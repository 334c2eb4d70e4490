/*
 * Shows Unity Ads banners and full-screen ads. Both paths run only when GeneralSDK.shouldShowAds()
 * allows it and Utils reports an internet connection. A banner is built on each call and placed in
 * the caller's container only after it loads. Full-screen display prefers the rewarded placement
 * and falls back to the interstitial one.
 */
package com.welrera.refacepro.utils

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.generalflow.bridge.GeneralSDK
import com.generalflow.bridge.Utils
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class UtilsAds {


    companion object {
        const val ADS_ID = "YOUR_UNITY_GAME_ID"
        const val BANNER_ID = "banner"
        private const val INTERSTITIAL_ID = "video"
        private const val REWARDED_ID = "rewardedVideo"
        /**
         * Lives in the companion object, so one mutable value is shared by every caller in the
         * process.
         */
        var COUNTER = 0


        fun loadBannerAds(activity: Activity, layoutAd: LinearLayout) {
            if (GeneralSDK.getInstance().shouldShowAds()) {
                if (Utils.isConnectedToInternet(activity)) {
                    val bottomBanner = BannerView(activity, BANNER_ID, UnityBannerSize.getDynamicSize(activity))
                    bottomBanner.setListener(object : BannerView.IListener {
                        override fun onBannerLoaded(bannerView: BannerView) {
                            layoutAd.visibility = View.VISIBLE
                            // Clears any banner from an earlier call, so the container holds only
                            // the newest one.
                            layoutAd.removeAllViews()
                            layoutAd.addView(bottomBanner)

                        }

                        override fun onBannerFailedToLoad(bannerView: BannerView, bannerErrorInfo: BannerErrorInfo) {
                            // Hide the ad container when no banner could be loaded
                            layoutAd.visibility = View.GONE
                        }

                        override fun onBannerClick(bannerView: BannerView) {
                        }

                        override fun onBannerLeftApplication(bannerView: BannerView) {
                        }
                    })
                    // Loading is asynchronous; the container changes only inside the listener
                    // callbacks above.
                    bottomBanner.load()
                }
            }
        }


        fun loadInterstitialAds(activity: Activity) {

            if (GeneralSDK.getInstance().shouldShowAds()) {
                // The parameterless isReady() must report true before either placement is
                // considered.
                if (Utils.isConnectedToInternet(activity) && UnityAds.isReady()) {
                    // Prefer the rewarded placement when it is ready
                    if (UnityAds.isReady(REWARDED_ID)) {
                        UnityAds.show(activity, REWARDED_ID)
                    } else {
                        // This placement has no readiness check of its own and relies on the check
                        // above.
                        UnityAds.show(activity, INTERSTITIAL_ID)
                    }
                }
            }
        }
    }
}
