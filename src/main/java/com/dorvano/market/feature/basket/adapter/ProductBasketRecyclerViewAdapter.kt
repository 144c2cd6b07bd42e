/*
 * Shows a list of market products in a RecyclerView, each row inflated from the basket product
 * layout into a ProductViewHolder. Callers configure listeners and feature flags through setters,
 * then supply data with replaceItems. onBindViewHolder passes each product and the current flags
 * to the holder's badge and product binders. Flags are read at bind time, so a change applies to
 * rows bound afterward.
 */
package com.dorvano.market.feature.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.LayoutBasketProductItemBinding
import com.dorvano.market.feature.basket.viewholder.ProductViewHolder
import com.dorvano.market.feature.productlisting.viewholder.MixAndMatchTextLinkClickListener

import java.util.ArrayList

class ProductBasketRecyclerViewAdapter(private val isBasketProduct: Boolean? = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var isBadgeClickable = false
    private var isMixAndMatchEnabled = false
    private var isSuggestedMixAndMatchEnabled = false
    /**
     * Handed to each holder in onCreateViewHolder, so assigning a new listener later does not
     * reach holders that already exist; the same holds for mixAndMatchClickListener.
     */
    private var itemClickListener: OnItemClickListener? = null
    private var mixAndMatchClickListener: MixAndMatchTextLinkClickListener? = null
    private var items = arrayListOf<MarketProductBO>()

    override fun getItemViewType(position: Int): Int {
        // Only one row type exists, so every position reports the same type and every holder is a
        // ProductViewHolder.
        return 1
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the product's hashCode, so two equal products at different positions get
        // the same id.
        return if (position == RecyclerView.NO_POSITION) 0 else items[position].hashCode()
            .toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val currentItem = items[position]
        when (holder) {
            is ProductViewHolder -> {
                // The badge binds first, using the clickability and mix-and-match flags; the
                // product binding then uses the separate suggested mix-and-match flag.
                holder.bindPromoBadge(currentItem,
                    mixAndMatchClickListener,
                    isBadgeClickable,
                    isMixAndMatchEnabled)
                holder.bindProduct(currentItem, isSuggestedMixAndMatchEnabled)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(
            LayoutBasketProductItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false),
            itemClickListener,
            mixAndMatchClickListener,
            basketProduct = isBasketProduct)
    }

    /**
     * Returns null instead of throwing for a position outside the list, such as NO_POSITION (-1).
     */
    fun getItem(position: Int): MarketProductBO? {
        return items.getOrNull(position)
    }

    fun setMixAndMatchEnabled(isMixAndMatchEnabled: Boolean) {
        this.isMixAndMatchEnabled = isMixAndMatchEnabled
    }

    fun replaceItems(newList: ArrayList<MarketProductBO>) {
        // Removing the list's own contents empties it, and the new products are then inserted from
        // index 0.
        items.removeAll(items)
        items.addAll(0, newList)
        // Change notices cover positions 0 up to newList.size only; with 3 new products, positions
        // 0, 1 and 2 are rebound.
        notifyItemRangeChanged(0, newList.size)
    }

    fun setBadgeClickable(isBadgeClickable: Boolean) {
        this.isBadgeClickable = isBadgeClickable
    }

    fun setSuggestedMixAndMatchEnabled(isMixAndMatchEnabled: Boolean) {
        this.isSuggestedMixAndMatchEnabled = isMixAndMatchEnabled
    }

    fun setItemClickListener(mItemClickListener: OnItemClickListener?) {
        itemClickListener = mItemClickListener
    }

    fun setMixAndMatchClickListener(mixAndMatchClickListener: MixAndMatchTextLinkClickListener?) {
        this.mixAndMatchClickListener = mixAndMatchClickListener
    }

    /**
     * The host implements this to react to row actions; it must be set before rows are created,
     * because holders receive it when they are built.
     */
    interface OnItemClickListener {
        fun onSeeAllClicked()
        fun onProductAdded(product: MarketProductBO?, isSuggested: Boolean, position: Int)
        fun onProductRemoved(product: MarketProductBO?, isSuggested: Boolean, position: Int)
        fun onProductClicked(product: MarketProductBO?, isSuggested: Boolean, position: Int)
    }
}
