/*
 * Builds and sets up the real main activity under Robolectric with native graphics and a 400 by
 * 800 dp screen. If a screen is named, it navigates there, then lets the app settle, optionally
 * dispatches a tap, and saves the decor view as a PNG. Settling alternates steps of the paused
 * main looper with real sleeps, so work on other threads can finish and post its results back
 * before the drawing.
 */
package ua.com.wl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import io.uployal.simeynalavka.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ua.com.wl.presentation.MainActivity
import java.io.File
import java.time.Duration

/**
 * The app's start for a person (stubs/start.sh): MainActivity against the server of the settings,
 * opened on the screen of -Dscreen (with -Did), tapped at -Dtap if given, drawn to
 * target/screenshot-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = System.getProperty("screen") ?: "home"
        // The nav controller is taken from the nav_host fragment of the activity.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        if (screen != "home") {
            // The screen name is looked up as an id resource by name at run time; getIdentifier
            // returns 0 for an unknown name.
            val id = activity.resources.getIdentifier(screen, "id", activity.packageName)
            // The id argument defaults to 1 and is parsed as an Int.
            nav.navigate(id, bundleOf("id" to (System.getProperty("id") ?: "1").toInt()))
        }
        val view = activity.window.decorView
        // Runs 80 rounds, each advancing the looper clock by 50 ms and sleeping 50 ms of real
        // time, so about 4 seconds of each.
        val wait = {
            repeat(80) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
        }
        wait()
        // A tap where a person would tap, at the screenshot's pixel given by -Dtap=x,y.
        System.getProperty("tap")?.takeIf { it.isNotEmpty() }?.split(',')?.map { it.trim().toFloat() }?.let { (x, y) ->
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A down and an up event at the same pixel, dispatched straight to the decor view,
                // make up one tap.
                view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
            }
            wait()
        }
        // The bitmap matches the decor view's laid-out size. The file goes under target, relative
        // to the working directory.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshot-$screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
