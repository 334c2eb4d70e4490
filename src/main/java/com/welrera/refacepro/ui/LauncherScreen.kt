/*
 * Starts the app by configuring GeneralSDK from string resources and calling launch, then closes
 * itself.
 */
package com.welrera.refacepro.ui

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import com.generalflow.bridge.GeneralSDK
import com.welrera.refacepro.R

class LauncherScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GeneralSDK
            .initialize()
            .with(this)
            .setApplication(application)
            .setScheme(getString(R.string.app_scheme))
            .setEndPoint(getString(R.string.end_point))
            .withFCMNotification(getString(R.string.fcm_adjust_token))
            .launch(this)

        // Finishing right after launch takes this screen off the back stack, so Back does not
        // return to it.
        finish()
    }
}
