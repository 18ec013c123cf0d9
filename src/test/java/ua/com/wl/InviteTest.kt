/*
 * Checks the invite screen against a served profile that holds a referral code and link, plus
 * optional business info that holds the referral rewards. The subtitle wording follows those
 * rewards. The QR action shows only when the link is blank. Share buttons appear for each
 * messenger registered with the shadow package manager, and each one sends the invite message.
 * openInvite resets the server every time, so a loop can reopen the screen with new settings and
 * no earlier answers are left behind.
 */
package ua.com.wl

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.uployal.simeynalavka.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class InviteTest : AppTest() {

    private fun openInvite(businessInfo: String?, link: String) {
        Server.reset()
        Server.serve("consumer/profile" to """{"referral_code": "OLENA-25", "referral_link": "$link"}""")
        // With null business info, that endpoint is left unserved.
        businessInfo?.let { Server.serve("business/info" to it) }
        open(R.id.invite)
    }

    /**
     * regular and first are cash-back strings and leader is a bonus count; the table shows a
     * leader of 50 worded as 50.0.
     */
    private fun info(regular: String, first: String, leader: Int) =
        """{"refsys_regular_cash_back_reward_referral": "$regular", "refsys_leader_first_cash_back_reward_referral": "$first", "refsys_leader_reward_referral": $leader}"""

    /** The QR action goes once the profile with its link has come. */
    private fun waitForTheLink() = waitUntil { compose.onAllNodesWithText("Show QR code").fetchSemanticsNodes().isEmpty() }

    @Test
    fun subtitleFollowsTheReferralSettings() {
        // From the table: bonus and cash back are combined, regular cash back takes precedence
        // over first-purchase cash back, and with neither and a bonus of 0 the generic invite line
        // is shown.
        for ((businessInfo, subtitle) in listOf(
            null to "Invite your friends to Simeyna Lavka",
            info("", "", 0) to "Invite your friends to Simeyna Lavka",
            info("", "", 50) to "You get 50.0 bonuses for each invited friend",
            info("5%", "", 50) to "You get 50.0 bonuses and 5% cash back from your friends' purchases",
            info("", "10%", 50) to "You get 50.0 bonuses and 10% cash back from a friend's first purchase",
            info("5%", "", 0) to "You get 5% cash back from your friends' purchases",
            info("5%", "10%", 0) to "You get 5% cash back from your friends' purchases",
            info("", "10%", 0) to "You get 10% cash back from a friend's first purchase",
        )) {
            openInvite(businessInfo, "https://lavka.example/r/OLENA-25")
            waitFor(subtitle)
        }
    }

    @Test
    fun qrActionOnlyWithoutALinkAndItShowsTheQr() {
        openInvite(null, "https://lavka.example/r/OLENA-25")
        waitForTheLink()
        // A link made of one space counts as no link, so the QR action stays on screen.
        openInvite(null, " ")
        waitFor("Show QR code")
        compose.onNodeWithText("Show QR code").performClick()
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }

    @Test
    fun installedMessengersShareTheMessageAndTheButtonOpensTheChooser() {
        for (app in listOf("com.whatsapp", "org.telegram.messenger")) {
            shadowOf(compose.activity.packageManager).addResolveInfoForIntent(
                Intent().setPackage(app),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app; name = "$app.Main" } },
            )
        }
        openInvite(null, "https://lavka.example/r/OLENA-25")
        waitForTheLink()
        val buttons = compose.onAllNodes(hasClickAction())
        // There are three clickable nodes: the two registered messengers and the general share
        // button.
        buttons.assertCountEquals(3)
        // The buttons are expected in the reverse of the order the packages were registered in.
        for ((index, app) in listOf("org.telegram.messenger", "com.whatsapp").withIndex()) {
            buttons[index].performClick()
            val intent = shadowOf(compose.activity).nextStartedActivity
            assertEquals(Intent.ACTION_SEND to app, intent.action to intent.`package`)
            // Each message is a fixed lead-in followed by the profile's referral link.
            assertEquals("Join me with my invitation: https://lavka.example/r/OLENA-25", intent.getStringExtra(Intent.EXTRA_TEXT))
        }
        buttons[2].performClick()
        // The third button opens the system chooser rather than a specific package.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(compose.activity).nextStartedActivity.action)
    }
}
