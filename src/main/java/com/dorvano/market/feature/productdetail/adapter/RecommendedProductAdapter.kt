/*
 * Backs a RecyclerView of recommended products: items flagged isDummyLayout become a see-all row
 * and the rest become product cards. submitList replaces the list and redraws everything.
 * onBindViewHolder hands each card a ProductClickListener whose callbacks turn an adapter position
 * back into its product and pass it to the optional outer listener.
 */
package com.dorvano.market.feature.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.GridRecommendedProductmarketBinding
import com.dorvano.market.databinding.RowBasketViewAllBinding
import com.dorvano.market.feature.basket.adapter.ProductBasketRecyclerViewAdapter
import com.dorvano.market.feature.basket.viewholder.ViewAllRecommendationViewHolder
import com.dorvano.market.feature.productdetail.viewholders.RecommendedProductViewHolder
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener

@StabilityInferred(parameters = 0)
class RecommendedProductAdapter(private val listener: ProductBasketRecyclerViewAdapter.OnItemClickListener?, private val showAnimation: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    private var items: List<MarketProductBO> = java.util.ArrayList()

    var freshProductPickerEnabled: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids come from the product's hashCode, so equal products share an id; NO_POSITION maps to 0.
     */
    override fun getItemId(position: Int): Long {
        return if (position == RecyclerView.NO_POSITION) {
            0L
        } else items[position].hashCode().toLong()
    }

    // 4: placeholder (dummy) layout, 1: regular product
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isDummyLayout) {
            4
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val clickListener = onItemClickListener
        val bo = items[position]
        // The see-all holder needs no binding, because its click action is fixed when it is
        // created.
        if (holder is RecommendedProductViewHolder) {
            holder.bind(bo, showAnimation, clickListener, freshProductPickerEnabled)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(
            parent.context
        )
        // Any viewType other than 1 (here only 4, from getItemViewType) builds the see-all row,
        // which calls onSeeAllClicked on the outer listener.
        if (viewType == 1) {
            val item = RecommendedProductViewHolder(
                GridRecommendedProductmarketBinding.inflate(inflater, parent, false),
                parent.context.getOnPrimaryDarkColor()
            )
            return item
        }
        return ViewAllRecommendationViewHolder(RowBasketViewAllBinding.inflate(inflater, parent, false)) {
            listener?.onSeeAllClicked()
        }
    }

    fun submitList(list: List<MarketProductBO>) {
        // An empty list is ignored, so the products already shown stay on screen.
        if (list.isNotEmpty()) {
            items = list
            notifyDataSetChanged()
        }
    }

    /**
     * Each read builds a new object. It looks up items when a click arrives, so it follows later
     * submitList calls.
     */
    val onItemClickListener: ProductClickListener
        get() = object : ProductClickListener {
            override fun onFavoriteClick(index: Int) {
                // A holder that is no longer attached reports NO_POSITION, which would otherwise
                // index outside items.
                if (index == RecyclerView.NO_POSITION) {
                    return
                }
                listener?.onProductClicked(items[index], true, index)
            }

            override fun onAddClick(index: Int) {
                if (index == RecyclerView.NO_POSITION) {
                    return
                }
                listener?.onProductRemoved(items[index], true, index)
            }

            override fun onItemClick(index: Int) {
                if (index == RecyclerView.NO_POSITION) {
                    return
                }
                listener?.onProductAdded(items[index], true, index)
            }
        }
}
