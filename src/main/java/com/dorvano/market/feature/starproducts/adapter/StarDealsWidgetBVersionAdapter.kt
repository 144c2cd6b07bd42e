/*
 * Binds a mixed list of star-deal products and one show-all entry into two kinds of rows.
 * MarketProductBO entries become StarWidgetBVersionItemViewHolder rows, bound with the current
 * starDealState. A StarDealsShowAllBO entry becomes a show-all row, bound with starWidget and the
 * show-all listener. getItemViewType maps each entry to type 0 or 1, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the entry back. Product taps go through a
 * per-product ProductClickListener that hands the host an ItemListenerParameterObject, and
 * updateProducts and setItemsClickable redraw every row.
 */
package com.dorvano.market.feature.starproducts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.basket.response.StarWidget
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.BasketStardealWidgetBversionShowallItemBinding
import com.dorvano.market.databinding.BasketStardealWidgetListItemBinding
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener
import com.dorvano.market.feature.starproducts.viewholder.StarWidgetBVersionItemViewHolder
import com.dorvano.market.feature.starproducts.viewholder.StarWidgetBVersionShowAllViewHolder

/**
 * products is typed as Any so product entries and the show-all marker can share one list, whose
 * order is the display order.
 */
class StarDealsWidgetBVersionAdapter(
    private var products: List<Any>,
    private val itemClickListener: ProductRecyclerViewAdapter.OnItemClickListener,
    private val showAllItemClickListener: OnItemClickListener,
    private var starDealState: Int?,
    private var starWidget: StarWidget?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * This flag is applied to every row's itemView on bind. It starts true, so rows stay clickable
     * until setItemsClickable(false) is called.
     */
    private var clickable = true

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The returned numbers must match the branches in onCreateViewHolder, and the holder type
     * created for them selects the bind branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (products[position]) {
            is MarketProductBO -> 0
            is StarDealsShowAllBO -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StarWidgetBVersionItemViewHolder -> {
                holder.bind(products[position] as MarketProductBO, getProductClickListener(products[position] as MarketProductBO), starDealState)
                holder.itemView.isClickable = clickable
            }
            is StarWidgetBVersionShowAllViewHolder -> {
                holder.bind(showAllItemClickListener, starWidget)
                holder.itemView.isClickable = clickable
            }
        }
    }

    /**
     * getItemViewType only produces 0 and 1, so the exception is reached only if the two methods
     * stop agreeing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = BasketStardealWidgetListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StarWidgetBVersionItemViewHolder(binding)
            }

            1 -> {
                val binding = BasketStardealWidgetBversionShowallItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StarWidgetBVersionShowAllViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    interface OnItemClickListener {
        fun onShowAllClick()
    }

    /**
     * The flag is applied only in onBindViewHolder, so without notifyDataSetChanged the rows
     * already on screen would keep the old clickability.
     */
    fun setItemsClickable(clickable: Boolean) {
        this.clickable = clickable
        notifyDataSetChanged()
    }

    /**
     * Replaces the list and the state together and redraws all rows, so product rows bind with the
     * new state. starWidget is left unchanged.
     */
    fun updateProducts(products: List<Any>, enable: Int?) {
        this.products = products
        this.starDealState = enable
        notifyDataSetChanged()
    }

    /**
     * A new listener is built on each bind and captures that product, but products is read when
     * the tap happens. ArrayList(products) therefore copies the list current at tap time for the
     * id lookup. Every callback passes a one-entry list holding 0 to the CommonHelperImpl position
     * lookups.
     */
    private fun getProductClickListener(product: MarketProductBO): ProductClickListener {
        return object : ProductClickListener {
            override fun onItemClick(position: Int) {
                // Only products with status 1, 2 or 3 react to item clicks
                if (position != RecyclerView.NO_POSITION && (product.status == 1 || product.status == 2 || product.status == 3)) {
                    itemClickListener.onProductStatusAction(
                        ItemListenerParameterObject(
                            adapterItemId = CommonHelperImpl.getAdapterItemId(
                                ArrayList(products),
                                CommonHelperImpl.findSectionAdapterPositionOfProduct(listOf(0), position)
                            ),
                            data = product,
                            rawAdapterPosition = CommonHelperImpl.findRawProductPositionInAdapter(
                                listOf(0),
                                position
                            ),
                            isRemoveFavoriteVisible = true
                        )
                    )
                }
            }

            /**
             * Unlike onItemClick, this callback runs no status or NO_POSITION check and goes
             * straight to onProductAction.
             */
            override fun onAddClick(position: Int) {
                itemClickListener.onProductAction(
                    ItemListenerParameterObject(
                        adapterItemId = CommonHelperImpl.getAdapterItemId(
                            ArrayList(products),
                            CommonHelperImpl.findSectionAdapterPositionOfProduct(listOf(0), position)
                        ),
                        data = product,
                        rawAdapterPosition = CommonHelperImpl.findRawProductPositionInAdapter(
                            listOf(0),
                            position
                        ),
                        isRemoveFavoriteVisible = true
                    )
                )
            }

            /**
             * Forwards to onProductClick with the same parameter object that the other two
             * callbacks build.
             */
            override fun onFavoriteClick(position: Int) {
                itemClickListener.onProductClick(
                    ItemListenerParameterObject(
                        adapterItemId = CommonHelperImpl.getAdapterItemId(
                            ArrayList(products),
                            CommonHelperImpl.findSectionAdapterPositionOfProduct(listOf(0), position)
                        ),
                        data = product,
                        rawAdapterPosition = CommonHelperImpl.findRawProductPositionInAdapter(
                            listOf(0),
                            position
                        ),
                        isRemoveFavoriteVisible = true
                    )
                )
            }
        }
    }
}
