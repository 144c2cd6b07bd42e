/*
 * Feeds redirection products into a RecyclerView through a ListAdapter, which uses DiffUtil to
 * compare the old and new lists. Each view holder gets the same onClick callback, which passes a
 * String up to the owning view. After binding, each item is measured once layout has run and is
 * stretched to the tallest height seen so far. In this way items bound after a taller one line up
 * with it.
 */
package com.dorvano.market.ui.customview.getirmarketredirection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.market.databinding.GetirMarketRedirectionProductItemBinding
import com.dorvano.market.ui.customview.getirmarketredirection.model.RedirectionProduct
import com.dorvano.market.ui.customview.getirmarketredirection.viewHolder.GetirMarketRedirectionProductViewHolder

class GetirMarketRedirectionProductsAdapter(

    val onClick: (String) -> Unit
) :
    ListAdapter<RedirectionProduct, GetirMarketRedirectionProductViewHolder>(ProductDiffCalback) {

    /**
     * This value only grows and is never reset, not even when a new list is submitted. Items bound
     * before a taller one keep their shorter height until they are bound again.
     */
    private var maxItemHeight: Int = 0

    private fun measureItemHeight(holder: GetirMarketRedirectionProductViewHolder) {
        val viewToMeasure = holder.itemView

        // Posting waits until the item has been laid out, so its width is known. The item is then
        // measured at that exact width with no height limit, which gives its natural height.
        viewToMeasure.post {
            // Measure the height of the item
            viewToMeasure.measure(
                View.MeasureSpec.makeMeasureSpec(viewToMeasure.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val measuredHeight = viewToMeasure.measuredHeight

            // Set the height of all items to be the maximum measured height
            if (measuredHeight > maxItemHeight) {
                maxItemHeight = measuredHeight
            }

            // Set the height for the current view holder's item view
            viewToMeasure.layoutParams.height = maxItemHeight
            viewToMeasure.requestLayout()
        }
    }

    override fun onBindViewHolder(holder: GetirMarketRedirectionProductViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        measureItemHeight(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GetirMarketRedirectionProductViewHolder {
        val binding = GetirMarketRedirectionProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GetirMarketRedirectionProductViewHolder(binding, onClick)
    }

    object ProductDiffCalback : DiffUtil.ItemCallback<RedirectionProduct>() {
        override fun areItemsTheSame(
            oldItem: RedirectionProduct,
            newItem: RedirectionProduct,
        ): Boolean {
            // Identity is id. Content changes are found through equals.
            return oldItem.id == newItem.id
        }

        /**
         * Relies on the equals of RedirectionProduct, so any field difference makes DiffUtil
         * rebind that item.
         */
        override fun areContentsTheSame(
            oldItem: RedirectionProduct,
            newItem: RedirectionProduct,
        ): Boolean {
            return oldItem == newItem
        }
    }

}
