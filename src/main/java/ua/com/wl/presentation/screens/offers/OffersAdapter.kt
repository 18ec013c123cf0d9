/*
 * Shows paged offer responses as rows built in code, with no layout file. Each row is a vertical
 * LinearLayout holding the name and then the price. The holder exposes the row, so subclasses can
 * append more children after those two. Diff lets the paging adapter tell moved items apart from
 * changed ones.
 */
package ua.com.wl.presentation.screens.offers

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.com.wl.dlp.data.api.responses.OfferResponse

/** Offers, a row each with the name and the price. */
open class OffersAdapter : PagingDataAdapter<OfferResponse, OffersAdapter.Holder>(Diff) {

    class Holder(val row: LinearLayout, val name: TextView, val price: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        /**
         * This is 16 dp in pixels: at density 2.0 it gives 32 px at the sides and 16 px at the top
         * and bottom.
         */
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val name = TextView(context).also { row.addView(it) }
        val price = TextView(context).also { row.addView(it) }
        return Holder(row, name, price)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem can return null for a position that has not loaded yet, and both texts are then
        // cleared.
        val offer = getItem(position)
        holder.name.text = offer?.name
        holder.price.text = offer?.price
    }

    private object Diff : DiffUtil.ItemCallback<OfferResponse>() {
        /**
         * Two offers with the same id count as the same item, so an offer whose fields change is
         * rebound in place rather than replaced.
         */
        override fun areItemsTheSame(oldItem: OfferResponse, newItem: OfferResponse) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: OfferResponse, newItem: OfferResponse) = oldItem == newItem
    }
}
