/*
 * Forwards a click on the card layout to the card view model. The action is chosen by the source
 * id given at construction, not by the clicked view, and any other id does nothing.
 */
package listeners

import android.view.View
import ua.com.wl.presentation.screens.card.CardFragmentVM

/** A click of the card layout, sent to the view model's action for its source id. */
class ViewClickListener(
    private val view: View,
    private val sourceId: Int,
    private val viewModel: CardFragmentVM,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (sourceId) {
            // 2: the back button of the card's back side.
            2 -> viewModel.onCardBackClick()
        }
    }
}
