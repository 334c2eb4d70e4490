/*
 * Main screen whose button opens HomeActivity and counts clicks toward an interstitial ad, plus a
 * Unity Ads banner set up only when GeneralSDK says ads should show. The banner is tried at once
 * if Unity Ads is already initialized; otherwise initialization runs and onUnityAdsReady tries it
 * later. The activity adds itself as the Unity Ads listener in onCreate and onResume and removes
 * itself in onDestroy.
 */
package com.welrera.refacepro.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.generalflow.bridge.GeneralBaseActivity
import com.generalflow.bridge.GeneralSDK
import com.welrera.refacepro.R
import com.welrera.refacepro.utils.UtilsAds
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds

class MainActivity : GeneralBaseActivity(), IUnityAdsListener {

    private var btnStartReface: Button? = null
    private var btnRefacePro: TextView? = null
    private var layoutAdsBanner: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        btnStartReface = findViewById(R.id.btnStartReface)
        btnStartReface!!.setOnClickListener {
            watchAdsInterstitial()
            startActivity(Intent(this, HomeActivity::class.java))
        }
        btnRefacePro = findViewById(R.id.btnRefacePro)
        registerPButton(btnRefacePro)

        layoutAdsBanner = findViewById(R.id.layoutAdsBanner)

        // Any exception from the ad setup is printed and swallowed, so the screen still opens
        // without ads.
        try {
            if (GeneralSDK.getInstance().shouldShowAds()) {
                UnityAds.addListener(this)
                if (!UnityAds.isInitialized())
                    // The third argument is the test-mode flag, so false asks for live ads.
                    UnityAds.initialize(applicationContext, UtilsAds.ADS_ID, false)
                else
                    watchAdsBanner()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun manageButton() {}

    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {}
    override fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?) {}
    /**
     * The placementId is ignored; watchAdsBanner checks the "banner" placement itself.
     */
    override fun onUnityAdsReady(placementId: String?) {
        watchAdsBanner()
    }

    override fun onUnityAdsStart(placementId: String?) {}

    override fun onResume() {
        super.onResume()
        UnityAds.addListener(this)
    }

    override fun onDestroy() {
        // Removing the listener stops Unity Ads from calling back into this activity after it is
        // destroyed.
        UnityAds.removeListener(this)
        super.onDestroy()
    }

    private fun watchAdsBanner() {
        // If the banner placement is not ready, the container is hidden so no empty area stays on
        // screen.
        if (UnityAds.isReady(UtilsAds.BANNER_ID)) {
            UtilsAds.loadBannerAds(this, layoutAdsBanner!!)
        } else
            layoutAdsBanner!!.visibility = View.GONE

    }

    // Shows an interstitial on every third click
    private fun watchAdsInterstitial() {
        // Clicks take the count 1, 2, then 3, which loads the ad and resets it to 0.
        UtilsAds.COUNTER++
        if (UtilsAds.COUNTER == 3) {
            UtilsAds.loadInterstitialAds(this)
            UtilsAds.COUNTER = 0
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}
}
