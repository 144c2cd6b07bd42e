/*
 * Shows suggested artisan products for one shop in a RecyclerView, one row per product. Each bind
 * gives the view holder the product, the shop id, the current click listener and a callback that
 * redraws one row, and replaceProducts swaps the whole list.
 */
package com.dorvano.local.basket.ui.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.local.basket.ui.viewholder.ArtisanSuggestionProductViewHolder
import com.dorvano.local.common.model.product.ArtisanProductBO

@StabilityInferred(parameters = 0)
class ArtisanProductSuggestionAdapter constructor(
    private var products: ArrayList<ArtisanProductBO> = ArrayList(),
    private var shopId: String,
) : RecyclerView.Adapter<ArtisanSuggestionProductViewHolder>() {

    /**
     * Null until setItemClickListener is called, and read at each bind, so a listener set later
     * only reaches rows bound after that.
     */
    private var itemClickListener: ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener? =
        null

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtisanSuggestionProductViewHolder {
        return ArtisanSuggestionProductViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ArtisanSuggestionProductViewHolder, position: Int) {
        // Keeps products from being indexed with NO_POSITION, which is -1.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val item = products[position]
        // The holder passes back a row position, which is converted to Int so only that row is
        // redrawn.
        holder.bind(item, shopId, itemClickListener) { notifyItemChanged(it.toInt()) }
    }

    fun replaceProducts(newList: ArrayList<ArtisanProductBO>) {
        // Copies newList into a fresh list, so later changes the caller makes to its own list do
        // not reach these rows.
        products = arrayListOf<ArtisanProductBO>().apply {
            addAll(newList)
        }
        notifyDataSetChanged()
    }

    fun setItemClickListener(mItemClickListener: ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener?) {
        itemClickListener = mItemClickListener
    }

}
