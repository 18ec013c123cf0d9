/*
 * Reads the session token from private preferences; App hands this store to the request
 * interceptor.
 */
package ua.com.wl.dlp.data.store

import android.content.Context

/** The session token kept on the device. */
class AuthDataStore(context: Context) {
    private val preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    /** The stored token, or null when none is stored. */
    fun getToken(): String? = preferences.getString("token", null)
}
