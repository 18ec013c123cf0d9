/*
 * Reads the first, most preferred locale from the context's current configuration.
 */
package ua.com.wl.utils

import android.content.Context
import java.util.Locale

class LocaleProvider(private val context: Context) {
    fun locale(): Locale = context.resources.configuration.locales[0]
}
