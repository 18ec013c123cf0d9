/*
 * Flips between two card layouts. The front is shown and animated in with flip_in while the back
 * is animated out with flip_out, both starting together, and the back is hidden after a fixed
 * delay.
 */
package ua.com.wl.utils.view_utils

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.postDelayed
import io.uployal.simeynalavka.R

/**
 * Flip two cards
 */
fun flipCard(
    context: Context,
    layoutFrontSide: ConstraintLayout,
    layoutBackSide: ConstraintLayout
) {
    layoutFrontSide.visibility = View.VISIBLE

    val scale = context.resources.displayMetrics.density
    // Scaling by density keeps the 3D perspective alike across screens, so a density of 2.0 gives
    // 20000.
    layoutFrontSide.cameraDistance = 10000 * scale
    layoutBackSide.cameraDistance = 10000 * scale

    val layoutFlipOut = AnimatorInflater.loadAnimator(
        context,
        R.animator.flip_out
    ) as AnimatorSet
    val layoutFlipIn = AnimatorInflater.loadAnimator(
        context,
        R.animator.flip_in
    ) as AnimatorSet

    layoutFlipIn.setTarget(layoutFrontSide)
    layoutFlipOut.setTarget(layoutBackSide)
    layoutFlipOut.start()
    layoutFlipIn.start()

    // Hide the back side once the flip animation has finished
    Handler(Looper.getMainLooper()).postDelayed(600L) {
        layoutBackSide.visibility = View.GONE
    }
}
