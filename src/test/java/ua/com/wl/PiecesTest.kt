/*
 * Small checks of standalone pieces. User must survive a Parcelable round trip. The page
 * transformer must set the right translation and scale for a page position. A compose text style
 * must have the right size and line height. The compose rule exists only for the style, which has
 * to be read inside composition.
 */
package ua.com.wl

import android.os.Parcel
import android.view.View
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.TextStyle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.wl.dlp.core.navigation_models.User
import ua.com.wl.presentation.compose.textStylePrimaryMedium
import ua.com.wl.utils.view_pager_utils.TitleViewPagerTransformer

@RunWith(RobolectricTestRunner::class)
class PiecesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun userSurvivesParcelRoundTrip() {
        val user = User("+380501234567", "1234", 7, "Olena", inviteCode = "INV")
        val parcel = Parcel.obtain()
        parcel.writeParcelable(user, 0)
        // Rewinds the parcel to its start; without this the read would begin after the written
        // data.
        parcel.setDataPosition(0)
        assertEquals(user, parcel.readParcelable(User::class.java.classLoader, User::class.java))
    }

    @Test
    fun transformerMovesAndShrinksNeighbours() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val transformer = TitleViewPagerTransformer(context)
        val offset = transformer.pageOffset
        val view = View(context)
        // The expected scales fit 1 - 0.3 × |position|; for 0.5 that gives 0.85. Translation is
        // -offset × position, so at position 1 the page shifts by -40 px.
        for ((position, scale) in listOf(0f to 1f, 0.5f to 0.85f, -0.5f to 0.85f, 1f to 0.7f, -1f to 0.7f)) {
            transformer.transformPage(view, position)
            assertEquals(-offset * position, view.translationX, 0.001f)
            assertEquals(scale, view.scaleX, 0.001f)
            assertEquals(scale, view.scaleY, 0.001f)
        }
        // 24dp + 16dp at the test density of 1.
        assertEquals(40f, offset, 0.001f)
    }

    @Test
    fun lineHeightIsOneAndATenthOfTheSize() {
        lateinit var style: TextStyle
        // The style is captured inside setContent because textStylePrimaryMedium is called from
        // composition.
        compose.setContent { style = textStylePrimaryMedium() }
        assertEquals(16f, style.fontSize.value, 0.001f)
        // The line height is 16 × 1.1 = 17.6.
        assertEquals(17.6f, style.lineHeight.value, 0.001f)
    }
}
