// Stand-in for the GeneralFlow bridge SDK: it calls no server (remote config, push).
package com.generalflow.bridge

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class GeneralSDK private constructor() {
    private var scheme = ""

    /** Billing stand-in: unpaid; only a test sets it paid. */
    var proPaid = false

    fun with(activity: Activity) = this
    fun setApplication(application: Application) = this
    fun setScheme(scheme: String) = apply { this.scheme = scheme }
    fun setEndPoint(url: String) = this
    fun withFCMNotification(token: String) = this
    fun launch(activity: Activity) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://main")))
    fun shouldShowAds() = !proPaid

    companion object {
        private val sdk = GeneralSDK()
        fun initialize() = sdk
        fun getInstance() = sdk
    }
}

abstract class GeneralBaseActivity : AppCompatActivity() {
    abstract fun manageButton()

    fun registerPButton(view: View?) = view?.setOnClickListener {
        val answer = if (GeneralSDK.getInstance().proPaid) "Pro is active" else "Pro is not purchased"
        Toast.makeText(this, answer, Toast.LENGTH_SHORT).show()
        manageButton()
    }
}

object Utils {
    @Suppress("DEPRECATION")
    fun isConnectedToInternet(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
