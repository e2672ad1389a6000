package com.brinedor.colorcalltheme.start

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"; `mvn -B verify -Pstart`, not part of the test run): the
 * stand-in theme server and the app as the launcher starts it; the main looper runs for a while
 * (system property colorcalltheme.start.seconds, 5 by default) and the screen it then shows is
 * printed and saved to target/start/screen.png. The taps are the user's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class StartApp {
    @get:Rule
    val launcher = Launcher()

    @Test
    fun start() {
        launcher.launch()
        launcher.runUntil(Integer.getInteger("colorcalltheme.start.seconds", 5))
        val activity = launcher.activity
        println("On screen: ${activity.javaClass.name}, ${launcher.screen?.javaClass?.name}")

        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/screen.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
