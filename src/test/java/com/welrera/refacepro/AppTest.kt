/*
 * Robolectric tests build activities, click buttons and check started intents, toasts and the
 * banner container; pro status comes from the shared GeneralSDK instance and connectivity from the
 * shadowed ConnectivityManager.
 */
package com.welrera.refacepro

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import com.generalflow.bridge.GeneralSDK
import com.welrera.refacepro.ui.*
import com.welrera.refacepro.utils.UtilsAds
import com.unity3d.ads.UnityAds
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * The stub hands out one instance, so proPaid set here is what every activity reads.
     */
    private val sdk = GeneralSDK.getInstance()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Builds a new MainActivity each call, so the banner reflects the current pro and network
     * state.
     */
    private fun banner() = main().requireViewById<ViewGroup>(R.id.layoutAdsBanner)

    @Test
    fun launcherOpensMainScreenAndFinishes() {
        val launcher = Robolectric.buildActivity(LauncherScreen::class.java).setup().get()
        // The double bang fails the test if no activity resolves the launcher's intent.
        val info = launcher.packageManager.resolveActivity(shadowOf(launcher).nextStartedActivity, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, info.name)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun proButtonAnswersUnpaidAndAdsStayOn() {
        main().requireViewById<View>(R.id.btnRefacePro).performClick()
        assertEquals("Pro is not purchased", getTextOfLatestToast())
        assertTrue(sdk.shouldShowAds())
    }

    @Test
    fun oneBannerShowsOnlineAndNoneOfflineOrPaid() {
        assertTrue(banner().run { childCount == 1 && getChildAt(0).isShown })
        val gone = Robolectric.buildActivity(MainActivity::class.java).setup().destroy().get().requireViewById<ViewGroup>(R.id.layoutAdsBanner)
        // Cleared, then ready callbacks fired, to show the destroyed screen adds no banner.
        gone.removeAllViews()
        UnityAds.initialize(gone.context, "", false)
        assertEquals(0, gone.childCount)
        sdk.proPaid = true
        assertEquals(0, banner().childCount)
        sdk.proPaid = false
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(0, banner().childCount)
    }

    @Test
    fun everyStartOpensHomeAndEveryThirdShowsAnAd() {
        UtilsAds.COUNTER = 0
        for (click in 1..3) {
            val activity = main()
            activity.requireViewById<View>(R.id.btnStartReface).performClick()
            assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Clicks one and two leave no toast; click three shows the stub's rewardedVideo toast.
            assertEquals(if (click == 3) "Ad: rewardedVideo" else null, getTextOfLatestToast())
        }
        // The third ad resets the counter, so the cycle starts over.
        assertEquals(0, UtilsAds.COUNTER)
    }
}
