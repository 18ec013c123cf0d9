/*
 * Reads a color resource through ContextCompat, so callers need no platform version check.
 */
package ua.com.wl.core.extensions.android

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
