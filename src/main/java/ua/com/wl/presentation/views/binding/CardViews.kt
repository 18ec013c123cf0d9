/*
 * Extension helpers that style the card screen's views: a card background with elevation, an
 * animation start, and two Compose contents set into ComposeView hosts. Each content function
 * takes only nullable inputs and leaves out a line, rather than showing a placeholder, when its
 * value is missing.
 */
package ua.com.wl.presentation.views.binding

import android.content.res.ColorStateList
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import io.uployal.simeynalavka.R
import ua.com.wl.core.extensions.android.getColorCompat
import ua.com.wl.data.preferences.AppPreferences
import ua.com.wl.dlp.data.db.entities.consumer.profile.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs
import ua.com.wl.presentation.compose.textStyleGreySmall
import ua.com.wl.presentation.compose.textStylePrimaryLarge
import ua.com.wl.presentation.compose.textStylePrimaryMedium

/** A rounded card of the primary card colour, raised above the screen. */
fun View.applyCardStyle() {
    // The corners come from the corner_size dimension and the fill from the card colour, so
    // changing either resource restyles every card.
    background = MaterialShapeDrawable(
        ShapeAppearanceModel.builder().setAllCornerSizes(resources.getDimension(R.dimen.corner_size)).build()
    ).apply { fillColor = ColorStateList.valueOf(context.getColorCompat(R.color.color_background_card_primary)) }
    // This is 4 dp in pixels: at density 3.0 the elevation is 12 px.
    elevation = resources.displayMetrics.density * 4
}

fun LottieAnimationView.applyCardAnimation() {
    setAnimation(R.raw.card_animation)
    playAnimation()
}

/** The holder's name (or the guest label) and the bonus balance. */
fun ComposeView.setProfileContent(profile: Profile?, preferences: AppPreferences?) = setContent {
    Column(Modifier.padding(vertical = 16.dp)) {
        // Only an explicit guest flag shows the guest label; null preferences or a null profile
        // give an empty name.
        Text(if (preferences?.isGuest == true) stringResource(R.string.GUEST) else profile?.fullName.orEmpty(), style = textStylePrimaryLarge())
        // The balance line appears only when the profile has a balance.
        profile?.balance?.let { Text(stringResource(R.string.BONUS_BALANCE, it), style = textStylePrimaryMedium()) }
    }
}

/** Shown instead of the card while it is blocked: whom to contact, and the app's version. */
fun ComposeView.setBusinessInfoContent(businessInfo: BusinessInfoPrefs?, profile: Profile?, buildVersion: String?) = setContent {
    Column(Modifier.padding(16.dp)) {
        if (profile?.isBlocked == true) Text(stringResource(R.string.CARD_BLOCKED), style = textStylePrimaryLarge())
        // An empty phone number counts as absent, so no contact line appears.
        businessInfo?.contactPhone?.takeIf { it.isNotEmpty() }?.let { Text(stringResource(R.string.CONTACT_PHONE, it), style = textStylePrimaryMedium()) }
        buildVersion?.let { Text(stringResource(R.string.APP_VERSION, it), style = textStyleGreySmall()) }
    }
}
