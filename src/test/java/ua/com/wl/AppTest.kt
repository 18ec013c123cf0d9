/*
 * Shared test harness: a single mock HTTP server whose answers each test sets, plus a base class
 * that launches the app and helps it navigate and wait. Server starts the first time the object is
 * touched. The class-level hook forces that before any activity launches, and each test instance
 * then clears the answers so that none carry over between tests.
 */
package ua.com.wl

import android.os.Bundle
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.fragment.NavHostFragment
import io.uployal.simeynalavka.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ua.com.wl.presentation.MainActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** The API for the tests: answers a path (with its query, or without) by the body a test gave, else 404. */
object Server {
    private val bodies = ConcurrentHashMap<String, MockResponse>()
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Keys omit the leading slash. "/promotions/3/offers?page=1" first tries the full key,
            // then "promotions/3/offers", and otherwise gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                bodies[request.path!!.drop(1)] ?: bodies[request.path!!.drop(1).substringBefore('?')] ?: MockResponse().setResponseCode(404)
        }
        start()
        // Publishes the server's root URL as the baseUrl system property.
        System.setProperty("baseUrl", url("/").toString())
    }

    /**
     * A later answer for the same path replaces the earlier one. delayMs holds back the headers,
     * which keeps the request pending for that long.
     */
    fun serve(vararg answers: Pair<String, String>, delayMs: Long = 0) =
        answers.forEach { (path, body) -> bodies[path] = MockResponse().setBody(body).setHeadersDelay(delayMs, TimeUnit.MILLISECONDS) }

    fun fail(path: String) {
        bodies[path] = MockResponse().setResponseCode(500)
    }

    /**
     * Clears the answers only; recorded requests stay queued for request().
     */
    fun reset() = bodies.clear()

    /** The next request to path, passing over the others. */
    fun request(path: String): RecordedRequest {
        while (true) {
            // Each request taken is consumed, so requests to other paths are dropped. Five seconds
            // without any request ends the wait with an error.
            val request = server.takeRequest(5, TimeUnit.SECONDS) ?: error("no request to $path")
            if (request.path!!.drop(1) == path) return request
        }
    }
}

/** Runs the app as it starts, MainActivity on home, against Server. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** Before the app starts, so that its settings point at the server. */
        @JvmStatic
        @BeforeClass
        fun startServer() = Server.reset()
    }

    /**
     * JUnit creates a new instance for each test, so this runs before every test.
     */
    init {
        Server.reset()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    val nav get() = (compose.activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    fun open(destination: Int, args: Bundle? = null) {
        compose.runOnUiThread { nav.navigate(destination, args) }
        compose.waitForIdle()
    }

    fun waitFor(text: String) = waitUntil { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Waits with the main looper's clock running, so that delayed work on it runs too. */
    fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        condition()
    }
}
