// Stand-in for Unity Ads banners: a solid strip with the word "Ad".
package com.unity3d.services.banners

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import com.unity3d.ads.UnityAds

class BannerErrorInfo(val errorMessage: String)

class UnityBannerSize(val width: Int, val height: Int) {
    companion object {
        fun getDynamicSize(context: Context) = UnityBannerSize(320, 50)
    }
}

class BannerView(activity: Activity, private val placementId: String, size: UnityBannerSize) : TextView(activity) {
    interface IListener {
        fun onBannerLoaded(bannerView: BannerView)
        fun onBannerFailedToLoad(bannerView: BannerView, bannerErrorInfo: BannerErrorInfo)
        fun onBannerClick(bannerView: BannerView)
        fun onBannerLeftApplication(bannerView: BannerView)
    }

    private var listener: IListener? = null

    init {
        val dp = resources.displayMetrics.density
        layoutParams = LayoutParams((size.width * dp).toInt(), (size.height * dp).toInt())
        setBackgroundColor(0xFFFFC107.toInt())
        gravity = Gravity.CENTER
        text = "Ad"
    }

    fun setListener(listener: IListener) {
        this.listener = listener
    }

    fun load() {
        // Answers at once from placement readiness, while Unity Ads loads the banner
        // asynchronously over the network.
        if (UnityAds.isReady(placementId)) listener?.onBannerLoaded(this)
        else listener?.onBannerFailedToLoad(this, BannerErrorInfo("$placementId is not ready"))
    }
}
