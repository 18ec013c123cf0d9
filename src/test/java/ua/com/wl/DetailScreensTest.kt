/*
 * Robolectric tests of the article and promotion detail screens, run against the mock server. Each
 * test serves JSON, opens the destination with an id argument and waits for text in Compose. HTML
 * bodies and the offers list are view-based, so the tests find them by walking the window's view
 * tree rather than the semantics tree.
 */
package ua.com.wl

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.core.os.bundleOf
import io.uployal.simeynalavka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DetailScreensTest : AppTest() {
    private val article = """{"date": "2024-05-01T10:00:00", "image_url": "http://127.0.0.1/a.png", "title": "We opened on Podil",
        "html": "<p>Our <b>new shop</b></p>", "text": "Plain text", "bonus_available": true, "bonus_text": "+20"}"""
    private val promotion = """{"title": "Cheese week", "is_receipt_promotion": true, "is_discount": true, "amount": "20.50",
        "criteria": {"dates_range": {"start_date": "2024-05-01", "end_date": "2024-05-07"}, "min_order_sum": "200"},
        "is_single_usage": true, "description": "<p>All cheese</p>"}"""

    /**
     * Walks the tree depth-first, listing each view before its children, starting from the
     * window's decor view.
     */
    private fun views(root: View = compose.activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * For each WebView, this is the data last passed to loadDataWithBaseURL; the list is empty
     * when no WebView exists.
     */
    private fun html() = views().filterIsInstance<WebView>().map { shadowOf(it).lastLoadDataWithBaseURL?.data }

    @Test
    fun articleShowsItsDateTitleHtmlAndBonusRow() {
        Server.serve("articles/1" to article, "articles/1/bonuses" to "{}")
        open(R.id.article, bundleOf("id" to 1))
        waitFor("Published 1 May 2024, 10:00")
        waitFor("We opened on Podil")
        waitUntil { html() == listOf("<p>Our <b>new shop</b></p>") }
        // When HTML is present, the plain text is not shown.
        compose.onNodeWithText("Plain text").assertDoesNotExist()
        compose.onNodeWithText("Get bonuses").performSemanticsAction(SemanticsActions.OnClick)
        // request skips other calls, such as the article load, until it reaches the POST to
        // bonuses.
        assertEquals("POST", Server.request("articles/1/bonuses").method)
    }

    @Test
    fun articleWithoutHtmlOrBonusShowsItsTextOnly() {
        // With blank html and no bonus, the screen falls back to the text and builds no WebView.
        Server.serve("articles/2" to article.replace("<p>Our <b>new shop</b></p>", " ").replace("\"bonus_available\": true", "\"bonus_available\": false"))
        open(R.id.article, bundleOf("id" to 2))
        waitFor("Plain text")
        assertTrue(html().isEmpty())
        compose.onNodeWithText("Get bonuses").assertDoesNotExist()
    }

    @Test
    fun imageTapOpensTheImageViewer() {
        Server.serve("articles/1" to article)
        open(R.id.article, bundleOf("id" to 1))
        waitFor("We opened on Podil")
        // Relies on the image being the first clickable node on the screen.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        assertEquals(R.id.image, nav.currentDestination?.id)
        assertEquals("http://127.0.0.1/a.png", nav.currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun promotionShowsItsTermsAndItsOffers() {
        Server.serve("promotions/3" to promotion, "promotions/3/offers?page=1" to """{"results": [{"id": 9, "name": "Brie"}]}""")
        open(R.id.promotion, bundleOf("id" to 3))
        // "20.5%" is the amount "20.50" without its trailing zero, and the dates "2024-05-01" to
        // "2024-05-07" appear as day.month.year with two digits each.
        for (text in listOf("Cheese week", "Discount: ", "20.5%", "Promotion on the receipt", "01.05.24 – 07.05.24", "Single use", "Minimum order sum", "200 ₴", "Offers of the promotion")) {
            waitFor(text)
        }
        waitUntil { html() == listOf("<p>All cheese</p>") }
        // "Brie" arrives with the first offers page, served under "page=1", in the view-based
        // offers adapter.
        waitUntil { views().any { it is android.widget.TextView && it.text == "Brie" } }
    }

    @Test
    fun cashBackPromotionWithoutOffersHidesTheOffers() {
        Server.serve("promotions/4" to promotion.replace("\"is_discount\": true", "\"is_discount\": false"), "promotions/4/offers?page=1" to """{"results": []}""")
        open(R.id.promotion, bundleOf("id" to 4))
        // is_discount set to false gives the cash-back label.
        waitFor("Cash back: ")
        // An empty first page hides the offers heading.
        compose.onNodeWithText("Offers of the promotion").assertDoesNotExist()
    }

    @Test
    fun serverErrorShowsRetryAndRetryOrPullLoadsAgain() {
        Server.fail("promotions/5")
        open(R.id.promotion, bundleOf("id" to 5))
        waitFor("Retry")
        Server.serve("promotions/5" to promotion)
        compose.onNodeWithText("Retry").performClick()
        waitFor("Cheese week")
        // Two pulls with different titles show that every pull reloads, not only the first.
        for (title in listOf("Cheese month", "Cheese year")) {
            Server.serve("promotions/5" to promotion.replace("Cheese week", title))
            compose.onRoot().performTouchInput { swipeDown() }
            waitFor(title)
        }

        // Repeats the retry path on an article, this time recovering with a pull instead of the
        // button.
        Server.fail("articles/6")
        open(R.id.article, bundleOf("id" to 6))
        waitFor("Retry")
        Server.serve("articles/6" to article)
        compose.onRoot().performTouchInput { swipeDown() }
        waitFor("We opened on Podil")
    }
}
