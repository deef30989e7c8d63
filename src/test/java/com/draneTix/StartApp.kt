/*
 * Starts the manifest's launcher activity under Robolectric at a fixed phone-sized configuration,
 * with native graphics so drawing produces real pixels. It runs the main looper for a fixed span
 * so the screen can load its data. Then it prints every visible text, with the tab labels, and
 * saves a PNG of the whole window. Nothing is asserted: the launch intent's !! is the only check,
 * and the output is for a person to read.
 */
package com.draneTix

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The program's start, as the host would do it (not a test; `./start` runs it): launches the manifest's launcher
 * activity through App, lets the screen load its data, prints the texts it shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // 60 rounds of 100 ms real sleep plus 100 ms of looper time, about six seconds, with no
        // check on whether loading has finished.
        repeat(60) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.name}:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Taken from the screenshot system property, else target/screenshot-home.png relative to
        // the working directory; mkdirs creates any missing parent folders.
        val file = File(System.getProperty("screenshot", "target/screenshot-home.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Depth-first over the view tree. Returning at a view that is not shown skips its whole
        // subtree. A TabLayout is also a ViewGroup, so its labels are printed once on one line
        // joined by " | " and again by the recursion into its tab views.
        if (!view.isShown) return
        if (view is TabLayout) {
            println("tabs: " + (0 until view.tabCount).joinToString(" | ") { view.getTabAt(it)!!.text.toString() })
        }
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
