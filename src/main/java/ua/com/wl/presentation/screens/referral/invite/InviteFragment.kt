/*
 * Builds the invitation screen in Compose and shows a QR dialog made of classic views. The
 * business info comes live from its store. The profile is fetched once each time the screen enters
 * composition and is kept in local state. Both the message and the QR code derive from that
 * profile.
 */
package ua.com.wl.presentation.screens.referral.invite

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.uployal.simeynalavka.R
import ua.com.wl.core.extensions.android.getColorCompat
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.presentation.ComposeFragment
import ua.com.wl.presentation.app
import ua.com.wl.presentation.screens.referral.invite.ui.InviteFriendsBlock
import ua.com.wl.presentation.views.binding.AttrsImageView

/** The invitation: business info from its store, the profile's referral link and code from the API. */
class InviteFragment : ComposeFragment() {

    @Composable
    override fun Screen() {
        val businessInfo by app.businessInfoStore.data.observeAsState()
        val profile = remember { mutableStateOf<Profile?>(null) }
        // Keyed on Unit, so it runs once per entry into composition. The two calls are wrapped
        // separately: a failed profile fetch leaves the profile null and still lets the store
        // refresh.
        LaunchedEffect(Unit) {
            runCatching { profile.value = app.api.profile() }
            runCatching { app.businessInfoStore.refresh(app.api) }
        }
        // The message uses the link first, then the referral code, then an empty string.
        val link = profile.value?.referralLink
        InviteFriendsBlock(
            modifier = Modifier.padding(16.dp),
            businessInfo = businessInfo,
            message = stringResource(R.string.INVITE_MESSAGE, link ?: profile.value?.referralCode.orEmpty()),
            referralUrl = link,
            showQrAction = { showQr(profile.value?.referralCode) },
        )
    }

    /**
     * A null or empty code leaves the image cleared, so the dialog then shows no code.
     */
    private fun showQr(code: String?) {
        val image = AppCompatImageView(requireContext())
        AttrsImageView.setCodeImage(
            requireContext().getColorCompat(R.color.color_barcode_bit),
            requireContext().getColorCompat(R.color.color_barcode_empty_bit),
            image, code, Configurator.BarcodeFormat.QR,
        )
        AlertDialog.Builder(requireContext()).setView(image).setPositiveButton(android.R.string.ok, null).show()
    }
}
