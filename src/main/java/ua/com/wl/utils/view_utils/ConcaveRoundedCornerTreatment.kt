/*
 * Provides a Material shape corner that curves inwards.
 */
package ua.com.wl.utils.view_utils

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

/** A rounded corner cut inwards: a quarter circle centred on the corner point. */
class ConcaveRoundedCornerTreatment : CornerTreatment() {

    override fun getCornerPath(shapePath: ShapePath, angle: Float, interpolation: Float, radius: Float) {
        // interpolation scales the radius: radius 16 at 0.5 gives r 8, and 0 gives a sharp corner.
        // The arc then runs from (0, r) to (r, 0) around the corner point.
        val r = radius * interpolation
        shapePath.reset(0f, r, 180f, 180f - angle)
        shapePath.addArc(-r, -r, r, r, 90f, -90f)
    }
}
