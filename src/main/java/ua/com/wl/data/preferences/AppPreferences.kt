/*
 * Wraps a private shared preferences file with two typed properties. Reads come from the file's
 * in-memory copy, and each write is applied in the background.
 */
package ua.com.wl.data.preferences

import android.content.Context

/** The user's local choices: whether they use the app as a guest, and the shop they chose. */
class AppPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    var isGuest: Boolean
        get() = preferences.getBoolean(GUEST, false)
        set(value) = preferences.edit().putBoolean(GUEST, value).apply()

    /**
     * Zero means no shop: null is stored as 0 and a stored 0 reads back as null, so a shop id of 0
     * can't be kept.
     */
    var shopId: Int?
        get() = preferences.getInt(SHOP_ID, 0).takeIf { it != 0 }
        set(value) = preferences.edit().putInt(SHOP_ID, value ?: 0).apply()

    private companion object {
        const val GUEST = "guest"
        const val SHOP_ID = "shop_id"
    }
}
