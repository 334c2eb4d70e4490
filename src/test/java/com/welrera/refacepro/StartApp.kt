/*
 * Prints a summary of the first screen the launcher opens: its class name, title, both button
 * labels and banner count.
 */
package com.welrera.refacepro

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.welrera.refacepro.ui.LauncherScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val launcher = Robolectric.buildActivity(LauncherScreen::class.java).setup().get()
        val intent = shadowOf(launcher).nextStartedActivity
        val name = launcher.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        // Reuses the launcher's intent, so the screen receives the same action and data the
        // launcher sent.
        val screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
        // Reads a TextView's text by id, failing if the view is missing.
        val label = { id: Int -> screen.requireViewById<TextView>(id).text }
        val banner = screen.requireViewById<ViewGroup>(R.id.layoutAdsBanner).childCount
        println("Screen: $name, title: ${screen.title}, buttons: ${label(R.id.btnStartReface)}, ${label(R.id.btnRefacePro)}, banners: $banner")
    }
}
