/*
 * Robolectric tests of the card screen, checked through its data-bound views. Each test serves a
 * profile and business info, opens the card destination and reads the live binding, then waits for
 * views or clicks them. Settings such as guest mode, barcode format and the update manager are
 * changed on the application before the card opens.
 */
package ua.com.wl

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import io.uployal.simeynalavka.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.App
import ua.com.wl.dlp.databinding.FragmentCardBindingImpl

class CardTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun openCard(profile: String = """{"first_name": "Olena", "barcode": "1234567890123456"}""", delayMs: Long = 0): FragmentCardBindingImpl {
        Server.serve("consumer/profile" to profile, "business/info" to """{"contact_phone": "+380 44 000"}""", delayMs = delayMs)
        open(R.id.card)
        // The activity's primary navigation fragment is the nav host. Its own primary fragment is
        // the open card fragment, whose root view carries the binding.
        val fragment = compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test
    fun profileShowsGroupedNumberBarcodeAndItsHint() {
        val binding = openCard()
        // The sixteen digits are shown in groups of four.
        waitUntil { binding.cardNumber.text.toString() == "1234 5678 9012 3456" }
        assertTrue(binding.barcodeImageView.drawable is BitmapDrawable)
        assertEquals(app.getString(R.string.BARCODE_VALUE_DESCRIPTION), binding.valueDescription.text.toString())
        assertEquals(R.drawable.ic_nav_card_barcode, shadowOf(binding.codeTypeImageView.drawable).createdFromResId)
    }

    @Test
    fun spinnerShowsWhileTheCardLoads() {
        // Holding back the headers for a second keeps the load pending long enough to see the
        // spinner turn on, and then off once the profile arrives.
        val binding = openCard(delayMs = 1000)
        waitUntil { binding.swipeRefreshLayout.isRefreshing }
        waitUntil { binding.cardNumber.text.isNotEmpty() && !binding.swipeRefreshLayout.isRefreshing }
    }

    @Test
    fun qrSettingShowsTheQrHintAndIcon() {
        // The property is set only around building the Configurator and is cleared afterwards, so
        // later tests see no barcodeFormat property.
        System.setProperty("barcodeFormat", "QR")
        app.configurator = Configurator(app)
        System.clearProperty("barcodeFormat")
        val binding = openCard()
        waitUntil { binding.cardNumber.text.isNotEmpty() }
        assertEquals(app.getString(R.string.QR_CODE_VALUE_DESCRIPTION), binding.valueDescription.text.toString())
        assertEquals(R.drawable.ic_nav_card_qr, shadowOf(binding.codeTypeImageView.drawable).createdFromResId)
        val qr = (binding.barcodeImageView.drawable as BitmapDrawable).bitmap
        // A QR bitmap comes out square.
        assertEquals(qr.width, qr.height)
    }

    @Test
    fun blockedProfileShowsBusinessInfoInsteadOfTheCard() {
        // This profile is blocked; the contact phone comes from the business info that openCard
        // serves.
        val binding = openCard("""{"barcode": "1", "is_blocked": true}""")
        waitUntil { visible(binding.businessInfoComposeView) }
        assertEquals(View.GONE, binding.scrollView.visibility)
        waitFor("+380 44 000")
    }

    @Test
    fun guestSeesTheLoginStubInsteadOfTheCard() {
        app.appPreferences.isGuest = true
        val binding = openCard()
        // There is no wait here: the stub is already visible once open has idled.
        assertTrue(visible(binding.layoutStubLoginWithoutRegistration.root))
        assertEquals(View.GONE, binding.coordinatorLayout.visibility)
    }

    @Test
    fun backButtonTurnsTheCardToItsFront() {
        val binding = openCard()
        compose.runOnUiThread { binding.toCardBackBtn.performClick() }
        // Advances the main looper by 700 ms so the flip can run before visibility is checked.
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(visible(binding.cardBackLayout) && !visible(binding.cardFrontLayout))
        compose.runOnUiThread { binding.cardBackButton.performClick() }
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(visible(binding.cardFrontLayout) && !visible(binding.cardBackLayout))
    }

    @Test
    fun updateButtonShowsOnlyWithAnUpdateAndOpensTheMarket() {
        assertEquals(View.GONE, openCard().updateAppButton.visibility)
        // Leaves the card, so the next openCard builds it again with the new update manager.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Makes an update with version code 2 available.
        app.appUpdateManager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }
        val binding = openCard()
        waitUntil { visible(binding.updateAppButton) }
        compose.runOnUiThread { binding.updateAppButton.performClick() }
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=io.uployal.simeynalavka", intent.data.toString())
    }
}
