/*
 * RecyclerView adapter that shows one shop's discounted products, one inflated row per item. Each
 * row holder is built with the shop, the funnel origin and the current click listener, and is
 * bound with its product, position, main category id and screen width. The list is replaced
 * wholesale with a full refresh, or patched one item at a time in place. Set clickListener before
 * rows are created, because holders capture it only at creation.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanDiscountedProductBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.viewholder.ShelfDiscountedProductViewHolder

@StabilityInferred(parameters = 0)
class ShelfDiscountedProductAdapter(
    val shop: ArtisanDashboardItemBO,
    val funnelStartedFrom: String?,
    val mainCategoryId: String?,
    val screenWidth: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object


    var products: List<ArtisanProductUIModel> = emptyList()
    /**
     * Read only in onCreateViewHolder, so holders created before this is assigned keep a null
     * listener.
     */
    var clickListener: ArtisanProductClickListener? = null
    /**
     * Set only by updateProduct; selectedPosition stays -1 until a matching update arrives.
     */
    var selectedProductId: String? = null
    var selectedPosition = -1


    /**
     * Stores the given list as is and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitProducts(artisanProductList: List<ArtisanProductUIModel>) {
        products = artisanProductList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): ShelfDiscountedProductViewHolder {
        val binding = RowArtisanDiscountedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShelfDiscountedProductViewHolder(shop, binding, funnelStartedFrom, clickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProducts(productList: List<ArtisanProductUIModel>?) {
        if (productList != null) {
            products = productList
            notifyDataSetChanged()
        }
    }

    // Copies count, amounts and button state onto the product at [position] if it is still the same product
    fun updateProduct(artisanProductBO: ArtisanProductUIModel, position: Int) {
        // Skips stale updates: with 3 products, position 3 fails the size check, and a different
        // id at that position also leaves everything unchanged.
        if (products.size > position && products[position].id == artisanProductBO.id) {
            selectedPosition = position
            selectedProductId = products[position].id
            // Fields are changed on the stored item and no change is notified, so a visible row
            // shows them only when it is next bound.
            products[position].count = artisanProductBO.count
            val amounts = artisanProductBO.amounts
            // Existing amounts are kept unless the update carries amounts with options.
            if (amounts != null && amounts.amountOptions != null) {
                products[position].amounts = artisanProductBO.amounts
            }
            products[position].productButtonsDisabled = artisanProductBO.productButtonsDisabled
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only returns this holder type, so every holder passes this check.
        if (holder is ShelfDiscountedProductViewHolder) {
            holder.bind(products[position], position, mainCategoryId, screenWidth)
        }
    }

    interface ArtisanProductClickListener {
        fun onProductAdd(
            shopId: String?, isRetail: Boolean, artisanProduct: ArtisanProductUIModel?, position: Int, mainCategoryId: String?, funnelStartedFrom: String?,
            isDiscountedProduct: Boolean
        )

        fun onProductRemove(
            shopId: String?, isRetail: Boolean, artisanProduct: ArtisanProductUIModel?, position: Int, mainCategoryId: String?, funnelStartedFrom: String?,
            isDiscountedProduct: Boolean
        )

        fun onSearchResultClick(
            shopId: String?,
            isRetail: Boolean,
            artisanProduct: ArtisanProductUIModel?,
            funnelStartedFrom: String?,
            searchRowIndex: ArrayList<Int>?,
            isDiscountedProduct: Boolean
        )
    }
}
