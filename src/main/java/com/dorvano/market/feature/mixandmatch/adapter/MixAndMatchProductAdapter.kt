/*
 * A RecyclerView adapter that shows a mixed list of market products and shimmer placeholders,
 * choosing each row's layout from the runtime type of its item. Callers replace the whole list
 * through updateProducts, which diffs the old list against the new one before swapping contents
 * and dispatching changes. Product rows are bound with badges turned off. Their favorite, item and
 * add clicks go to the injected listener, each wrapped in a parameter object built from a snapshot
 * of the list and the clicked adapter position.
 */
package com.dorvano.market.feature.mixandmatch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.feature.home.viewholder.HomeDummyProductViewHolder
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.databinding.GridProductmarketdummyBinding
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolder

class MixAndMatchProductAdapter(
    private val itemClickListener: ProductRecyclerViewAdapter.OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SHIMMER = 0
        private const val VIEW_TYPE_PRODUCT = 1
    }

    /**
     * Holds both MarketProductBO and DummyItemBO entries, so it is typed as Any and read back by
     * type checks and casts.
     */
    private val products = ArrayList<Any>()

    override fun getItemCount(): Int = products.size

    /**
     * An out-of-range position, an unknown type or a DummyItemBO whose isShimmer is false all
     * yield -1, and onCreateViewHolder throws IllegalArgumentException for -1. The list should
     * therefore contain only products and shimmer items.
     */
    override fun getItemViewType(position: Int): Int {
        if (position >= 0 && position < products.size) {
            return when (val obj = products[position]) {
                is MarketProductBO -> VIEW_TYPE_PRODUCT
                is DummyItemBO -> {
                    if (obj.isShimmer) VIEW_TYPE_SHIMMER
                    else -1
                }

                else -> -1
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // The hard cast depends on getItemViewType having mapped this position to a
                // product holder.
                val product = products[position] as MarketProductBO
                holder.setBadgeEnabled(false)
                holder.bindProduct(product, createProductClickListener(product), false)
            }

            is HomeDummyProductViewHolder -> {
                // This is a soft cast, so a mismatched item reaches bindDummyItem as null instead
                // of throwing.
                val dummyItem = products[position] as? DummyItemBO
                holder.bindDummyItem(dummyItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHIMMER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = GridProductmarketdummyBinding.inflate(inflater, parent, false)
                HomeDummyProductViewHolder(binding)
            }

            VIEW_TYPE_PRODUCT -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = GridProductmarketBinding.inflate(inflater, parent, false)
                ProductViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    private fun buildItemListenerParameters(
        adapterPosition: Int,
        product: MarketProductBO
    ): ItemListenerParameterObject {
        // A copy of the list is passed to the helper, so later changes to products do not affect
        // it.
        val currentList = ArrayList(products)
        // Both arrays hold a single entry set to 0 and reach the helpers as one-element lists.
        val sectionPositions = Array<Int?>(1) { 0 }
        val productCountBeforeSections = Array<Int?>(1) { 0 }
        val adapterId = CommonHelperImpl.getAdapterItemId(
            currentList,
            CommonHelperImpl.findSectionAdapterPositionOfProduct(
                ArrayList(sectionPositions.asList()),
                adapterPosition
            )
        )

        val rawPosition = CommonHelperImpl.findRawProductPositionInAdapter(
            ArrayList(productCountBeforeSections.asList()),
            adapterPosition
        )

        return ItemListenerParameterObject(
            adapterId,
            product,
            true,
            rawPosition
        )
    }

    private fun createProductClickListener(product: MarketProductBO): ProductClickListener {
        return object : ProductClickListener {
            override fun onFavoriteClick(adapterPosition: Int) {
                itemClickListener.onProductClick(buildItemListenerParameters(adapterPosition, product))
            }

            override fun onItemClick(adapterPosition: Int) {
                // Only item taps check for NO_POSITION and selectability. Favorite and add taps
                // are always forwarded.
                if (adapterPosition != RecyclerView.NO_POSITION && isProductSelectable(product)) {
                    itemClickListener.onProductStatusAction(buildItemListenerParameters(adapterPosition, product))
                }
            }

            override fun onAddClick(adapterPosition: Int) {
                itemClickListener.onProductAction(buildItemListenerParameters(adapterPosition, product))
            }
        }
    }

    private fun isProductSelectable(product: MarketProductBO): Boolean {
        // Only status 1, 2 or 3 counts as selectable. Any other value, for example 0, makes item
        // taps do nothing.
        return listOf(1, 2, 3).contains(product.status)
    }

    fun updateProducts(newProducts: List<Any>) {
        // The callback gets the live products list, so the diff has to be computed before it is
        // cleared. Otherwise it would compare an empty list with the new one.
        val diffResult = DiffUtil.calculateDiff(MarketProductDiffUtilCallback(products, newProducts))
        this.products.clear()
        this.products.addAll(newProducts)
        diffResult.dispatchUpdatesTo(this)
    }
}
