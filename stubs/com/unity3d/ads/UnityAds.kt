// Stand-in for Unity Ads, with no network.
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import android.widget.Toast

interface IUnityAdsListener {
    fun onUnityAdsReady(placementId: String?)
    fun onUnityAdsStart(placementId: String?)
    fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?)
    fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?)
}

object UnityAds {
    enum class UnityAdsError
    enum class FinishState { COMPLETED }

    private val listeners = LinkedHashSet<IUnityAdsListener>()
    private val ready = HashSet<String>()

    fun addListener(listener: IUnityAdsListener) = listeners.add(listener)
    fun removeListener(listener: IUnityAdsListener) = listeners.remove(listener)
    fun isInitialized() = ready.isNotEmpty()
    fun isReady() = isInitialized()
    fun isReady(placementId: String) = placementId in ready

    /**
     * Ignores its arguments and readies every placement synchronously, unlike Unity Ads.
     */
    fun initialize(context: Context, gameId: String, testMode: Boolean) {
        for (placement in listOf("video", "rewardedVideo", "banner")) {
            ready.add(placement)
            listeners.forEach { it.onUnityAdsReady(placement) }
        }
    }

    /**
     * Shows a toast instead of an ad and finishes at once.
     */
    fun show(activity: Activity, placementId: String) {
        Toast.makeText(activity, "Ad: $placementId", Toast.LENGTH_SHORT).show()
        for (listener in listeners) {
            listener.onUnityAdsStart(placementId)
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED)
        }
    }
}
