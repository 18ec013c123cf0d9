/*
 * Shrinks each ViewPager2 page and slides it toward the centre by pageOffset per page, so
 * neighbouring pages stay partly visible beside the current one as the pager scrolls.
 */
package ua.com.wl.utils.view_pager_utils

import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import io.uployal.simeynalavka.R
import kotlin.math.abs

class TitleViewPagerTransformer(context: Context) : ViewPager2.PageTransformer {

    val pageOffset = context.resources.getDimension(R.dimen.viewpager_next_item_visible) +
            context.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

    override fun transformPage(view: View, position: Float) {
        view.translationX = -pageOffset * position
        // The current page (position 0) stays full size, and a page one step away (position 1 or
        // -1) scales to 0.7.
        view.scaleY = 1 - MAX_SCALE * abs(position)
        view.scaleX = 1 - MAX_SCALE * abs(position)
    }

    companion object {
        private const val MAX_SCALE = 0.3f
    }
}
