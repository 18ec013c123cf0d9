/*
 * Drives the home screen against served data: a profile with a balance, a rank, the first shop
 * with its details, two stories of which only one is active, empty business info, and any extra
 * answers a test adds. openHome serves this data again and reopens the screen, so one test can
 * return home after each navigation and check where a tap led through the nav controller's current
 * destination. The booking test steps the main looper by hand so it can send two taps before any
 * of their work runs.
 */
package ua.com.wl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import io.uployal.simeynalavka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ua.com.wl.dlp.App
import java.util.concurrent.TimeUnit

class HomeTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Builds an offers page whose ids follow the given order from 1, each priced 10; for example
     * offers("A", "B") yields ids 1 and 2.
     */
    private fun offers(vararg names: String) =
        """{"results": [${names.mapIndexed { i, n -> """{"id": ${i + 1}, "name": "$n", "price": "10"}""" }.joinToString()}]}"""

    /** Home opened anew (a new screen and view model) on the given data. */
    private fun openHome(vararg answers: Pair<String, String>) {
        // The extra answers come after the defaults, which lets a test add endpoints such as
        // offers sections or bookings.
        Server.serve(
            "consumer/profile" to """{"first_name": "Olena", "balance": "125.50"}""",
            "consumer/rank" to """{"name": "Silver"}""",
            "shops?page=1" to """{"count": 2, "results": [{"id": 1}]}""",
            "shops/1" to """{"id": 1, "name": "Lavka on Podil", "is_booking_allowed": true}""",
            "stories?page=1" to """{"results": [{"id": 1, "title": "Harvest", "active": true}, {"id": 2, "title": "Old news", "active": false}]}""",
            "business/info" to "{}",
            *answers,
        )
        open(R.id.home)
    }

    private fun destination() = nav.currentDestination?.id

    @Test
    fun showsTheProfileAndTheShop() {
        openHome()
        waitFor("Olena")
        waitFor("Lavka on Podil")
        waitFor("Silver")
    }

    @Test
    fun bonusAndQrTapsOpenTheHistoryAndAGuestIsAskedToRegister() {
        openHome()
        waitFor("125.50")
        compose.onNodeWithText("125.50", substring = true).performClick()
        assertEquals(R.id.transactionsHistory, destination())
        openHome()
        compose.onNodeWithContentDescription(app.getString(R.string.SHOW_QR_ACTION)).performClick()
        assertEquals(R.id.transactionsHistory, destination())
        // With the preferences marked as guest, the QR tap stays on home and shows a dialog
        // instead of opening the history.
        app.appPreferences.isGuest = true
        openHome()
        compose.onNodeWithContentDescription(app.getString(R.string.SHOW_QR_ACTION)).performClick()
        assertEquals(R.id.home, destination())
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }

    @Test
    fun shopAndActiveStoriesOpenTheShopSelection() {
        openHome()
        waitFor("Harvest")
        // The inactive story must not be shown at all.
        compose.onNodeWithText("Old news").assertDoesNotExist()
        compose.onNodeWithText("Harvest").performClick()
        assertEquals(R.id.select_shop, destination())
        openHome()
        waitFor("Lavka on Podil")
        compose.onNodeWithText("Lavka on Podil").performClick()
        assertEquals(R.id.select_shop, destination())
    }

    @Test
    fun quickBookingsSendOnlyTheLaterRequestAndOnlyAFailureOpensBooking() {
        openHome("bookings" to """{"id": 1}""")
        waitFor(app.getString(R.string.BOOK_ONLINE))
        compose.onNode(hasSetTextAction()).performTextInput("table for two")
        val book = compose.onNodeWithText(app.getString(R.string.BOOK_ONLINE)).fetchSemanticsNode()
        // Both clicks call the semantics action inside one UI-thread block, so they land with no
        // looper work between them.
        compose.runOnUiThread { repeat(2) { book.config[SemanticsActions.OnClick].action!!() } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The first booking request carries shop id 1 and the typed text. The later one-second
        // poll for another /bookings request must find none, so the double tap sent exactly one
        // request.
        assertEquals("""{"shop_id":1,"text":"table for two"}""", Server.request("bookings").body.readUtf8())
        assertNull(Server.server.takeRequest(1, TimeUnit.SECONDS)?.takeIf { it.path == "/bookings" })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // A successful booking leaves the screen on home.
        assertEquals(R.id.home, destination())

        // Once the bookings endpoint fails, a single tap must end on the booking screen.
        Server.fail("bookings")
        compose.onNodeWithText(app.getString(R.string.BOOK_ONLINE)).performClick()
        waitUntil { destination() == R.id.book }
    }

    @Test
    fun sectionsShowTheOffersAndAPullRefreshesThem() {
        openHome("offers?section=new&page=1" to offers("Fresh bread"), "offers?section=novelty&page=1" to offers("Honey cake"))
        waitFor("Fresh bread")
        // ADD_TO_CART is searched among the activity's Android views rather than the compose
        // semantics tree, so this waits until offer views carrying that label exist.
        waitUntil { app.getString(R.string.ADD_TO_CART).let { compose.activity.window.decorView.findViewsWithText(it) }.isNotEmpty() }
        Server.serve("offers?section=new&page=1" to offers("Rye bread"))
        // The "new" section now serves a different offer, so Rye bread can appear only after the
        // swipe down has reloaded it.
        compose.onRoot().performTouchInput { swipeDown() }
        waitFor("Rye bread")
    }

    @Test
    fun failedSectionsShowRetryWhichLoadsAgain() {
        openHome()
        // The defaults serve no offers sections, so their loads fail and the Retry action is
        // shown.
        waitFor(app.getString(R.string.RETRY))
        Server.serve("offers?section=promo&page=1" to offers("Cheese"))
        compose.onNodeWithText(app.getString(R.string.RETRY)).performClick()
        waitFor("Cheese")
    }
}

/**
 * Wraps the platform findViewsWithText, which fills a list passed in, into a call that returns a
 * new list; FIND_VIEWS_WITH_TEXT makes it match views by their text.
 */
private fun android.view.View.findViewsWithText(text: String) =
    ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
