/*
 * Shows star-deal products in grid cells, each a StarDealsProductViewHolder inflated from
 * GridProductmarketBinding. The adapter owns a product list, filled by setProducts, and a
 * starDealState that updateStarState changes. Both feed onBindViewHolder, which sets button, alpha
 * and badge state before binding the promo product. Each bind builds a ProductClickListener for
 * that product, which forwards item, add and favorite taps to the host's OnItemClickListener. Add
 * taps are throttled by one 500 ms window shared across all rows.
 */
package com.dorvano.market.feature.starproducts.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener
import com.dorvano.market.feature.productlisting.viewholder.ProductViewHolder
import com.dorvano.market.feature.starproducts.StarDealEligibility
import com.dorvano.market.feature.starproducts.viewholder.StarDealsProductViewHolder

/**
 * When the caller passes nothing, starDealState defaults to the value of ELIGIBLE. The field is
 * nullable, and updateStarState replaces it.
 */
class StarProductsAdapter(
    private val itemClickListener: ProductRecyclerViewAdapter.OnItemClickListener,
    private var starDealState: Int? = StarDealEligibility.ELIGIBLE.value
) :
    RecyclerView.Adapter<ProductViewHolder>() {

    companion object {
        val STAR_DEAL_DIFF_CALLBACK: DiffUtil.ItemCallback<MarketProductBO> =
            object : DiffUtil.ItemCallback<MarketProductBO>() {
                override fun areItemsTheSame(
                    oldItem: MarketProductBO, newItem: MarketProductBO
                ): Boolean {
                    return oldItem.isSelected == newItem.isSelected
                }

                // Contents match when MarketProductBO's equals holds for the two instances.
                override fun areContentsTheSame(
                    oldItem: MarketProductBO, newItem: MarketProductBO
                ): Boolean {
                    return oldItem == newItem
                }
            }

    }

    /**
     * Every product's listener shares this field, so the add-tap window spans all rows rather than
     * one product. Its starting value of 0 lets the first tap through.
     */
    private var lastClickTime: Long = 0
    /**
     * The adapter owns this private list. setProducts copies into it, so later changes to the
     * caller's list do not show until setProducts runs again.
     */
    private val products: MutableList<MarketProductBO> = arrayListOf()

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The is-check always passes, because onCreateViewHolder only creates
     * StarDealsProductViewHolder. The three star-deal state calls run before bindPromoProduct on
     * every bind.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        if (holder is StarDealsProductViewHolder) {
            holder.updateButtonState(starDealState, product)
            holder.updateAlphaStates(product)
            holder.setBadgeEnabled(true)
        }
        holder.bindPromoProduct(
            product,
            getProductClickListener(product),
            grid = true,
            false,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return StarDealsProductViewHolder(
            GridProductmarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Clears first and then adds, so passing an empty list empties the grid. No diff is computed,
     * so every row is redrawn.
     */
    fun setProducts(newProducts: ArrayList<MarketProductBO>) {
        this.products.clear()
        this.products.addAll(newProducts)
        notifyDataSetChanged()
    }

    /**
     * Redraws only when the incoming state differs. For example, a current state of 1 and a
     * response of 1 leaves the rows untouched, while a response of 2 rebinds every row with 2.
     */
    fun updateStarState(starWidgetState: StarPromoResponse) {
        if (starDealState != starWidgetState.state) {
            starDealState = starWidgetState.state
            notifyDataSetChanged()
        }
    }

    /**
     * products is read when the tap happens, so ArrayList(products) copies the list current at
     * that moment for the id lookup. Every callback passes a one-entry list holding 0 to the
     * CommonHelperImpl position lookups.
     */
    private fun getProductClickListener(product: MarketProductBO): ProductClickListener {
        return object : ProductClickListener {
            override fun onItemClick(position: Int) {
                // Only products with status 1, 2 or 3 react to item clicks
                if (position != RecyclerView.NO_POSITION && (product.status == 1 || product.status == 2 || product.status == 3)) {
                    itemClickListener.onProductStatusAction(
                        ItemListenerParameterObject(
                            subCategoryId = CommonHelperImpl.getAdapterItemId(
                                ArrayList(products),
                                CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), position)
                            ),
                            product = product,
                            rawProductPositionInAdapter = CommonHelperImpl.findRawProductPositionInAdapter(
                                arrayListOf(0),
                                position
                            ),
                            hasWideImage = true
                        )
                    )
                }
            }

            override fun onAddClick(position: Int) {
                // Suppose a tap was accepted at 10000 ms. A tap at 10300 gives 300 < 500 and
                // returns without updating lastClickTime, while a tap at 10520 passes and becomes
                // the new reference. elapsedRealtime is monotonic, so wall-clock changes do not
                // shift the window.
                val currentTime = SystemClock.elapsedRealtime()
                val threshold = 500
                if (currentTime - lastClickTime < threshold) return
                lastClickTime = currentTime


                itemClickListener.onProductAction(
                    ItemListenerParameterObject(
                        subCategoryId = CommonHelperImpl.getAdapterItemId(
                            ArrayList(products),
                            CommonHelperImpl.findSectionAdapterPositionOfProduct(
                                arrayListOf(0),
                                position
                            )
                        ),
                        product = product,
                        rawProductPositionInAdapter = CommonHelperImpl.findRawProductPositionInAdapter(
                            arrayListOf(0),
                            position
                        ),
                        hasWideImage = true
                    )
                )
            }

            /**
             * Forwards to onProductClick with no status check and no throttle.
             */
            override fun onFavoriteClick(position: Int) {
                itemClickListener.onProductClick(
                    ItemListenerParameterObject(
                        subCategoryId = CommonHelperImpl.getAdapterItemId(
                            ArrayList(products),
                            CommonHelperImpl.findSectionAdapterPositionOfProduct(arrayListOf(0), position)
                        ),
                        product = product,
                        rawProductPositionInAdapter = CommonHelperImpl.findRawProductPositionInAdapter(
                            arrayListOf(0),
                            position
                        ),
                        hasWideImage = true
                    )
                )
            }
        }
    }

}
