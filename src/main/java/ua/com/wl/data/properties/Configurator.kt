/*
 * Loads the settings file once, when built, and answers every lookup from that copy.
 */
package ua.com.wl.data.properties

import android.content.Context
import java.util.Properties

/**
 * The app's settings, read from assets/app.properties; a system property of the same name set at
 * start overrides a setting.
 */
class Configurator(context: Context) {
    private val properties = Properties().apply {
        context.assets.open("app.properties").use { load(it) }
        // Only keys already in the file can be overridden; a system property with a key the file
        // lacks is ignored.
        stringPropertyNames().forEach { key -> System.getProperty(key)?.let { setProperty(key, it) } }
    }

    val barcodeFormat: BarcodeFormat? =
        BarcodeFormat.entries.firstOrNull { it.name == properties.getProperty("barcodeFormat") }

    /**
     * The parse is strict: only exactly true or false count, so TRUE or yes gives the default.
     */
    fun getBoolean(key: String, default: Boolean): Boolean =
        properties.getProperty(key)?.toBooleanStrictOrNull() ?: default

    fun getString(key: String): String? = properties.getProperty(key)

    enum class BarcodeFormat { QR, BARCODE }
}
