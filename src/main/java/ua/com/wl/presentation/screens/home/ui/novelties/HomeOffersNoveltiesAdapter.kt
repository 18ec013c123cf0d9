/*
 * Adds two views to each row of the plain offers list and sends taps to callbacks that a screen
 * assigns. The base adapter builds each row first, and this adapter then appends the register hint
 * and the cart button. A row's children are therefore name, price, hint and button, in that order,
 * and binding finds the last two by index.
 */
package ua.com.wl.presentation.screens.home.ui.novelties

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import io.uployal.simeynalavka.R
import ua.com.wl.dlp.data.api.responses.OfferResponse
import ua.com.wl.presentation.screens.offers.OffersAdapter

/**
 * The novelties: a row opens its offer, its button runs the offer's action. isVisible shows each
 * row's hint that a guest has to register to order.
 */
class HomeOffersNoveltiesAdapter : OffersAdapter() {
    var onItemClick: (OfferResponse) -> Unit = {}
    var onActionClick: (OfferResponse) -> Unit = {}
    var onRetryClick: () -> Unit = {}
    var isVisible = false

    val pagingState = loadStateFlow

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).apply {
        row.addView(TextView(parent.context).apply { setText(R.string.REGISTER_TO_ORDER) })
        row.addView(MaterialButton(parent.context).apply { setText(R.string.ADD_TO_CART) })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        // When the item is null, the method returns after the base binding, so no listeners are
        // set for that position.
        val offer = getItem(position) ?: return
        holder.row.setOnClickListener { onItemClick(offer) }
        holder.row.getChildAt(2).visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
        holder.row.getChildAt(3).setOnClickListener { onActionClick(offer) }
    }
}
