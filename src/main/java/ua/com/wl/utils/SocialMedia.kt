/*
 * Pairs each messenger's Android package name with its icon drawable.
 */
package ua.com.wl.utils

import androidx.annotation.DrawableRes
import io.uployal.simeynalavka.R

/** Messengers an invitation can be sent to directly, by their Android package. */
enum class SocialMedia(val packageName: String, @DrawableRes val icon: Int) {
    /**
     * values() returns the entries in declaration order, so reordering them reorders any list
     * built from values().
     */
    VIBER("com.viber.voip", R.drawable.ic_viber),
    TELEGRAM("org.telegram.messenger", R.drawable.ic_telegram),
    INSTAGRAM("com.instagram.android", R.drawable.ic_instagram),
    WHATSAPP("com.whatsapp", R.drawable.ic_whatsapp),
    FACEBOOK_MESSENGER("com.facebook.orca", R.drawable.ic_facebook_messenger),
    FACEBOOK("com.facebook.katana", R.drawable.ic_facebook),
}
