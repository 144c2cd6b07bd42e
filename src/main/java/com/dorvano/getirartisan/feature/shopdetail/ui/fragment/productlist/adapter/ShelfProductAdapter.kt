/*
 * Displays a shop's shelf list in a RecyclerView, where each item's adapterType picks one of
 * several row layouts: product, section title, retail product, loading placeholder or next-shelf
 * indicator. The whole list is swapped through updateProducts or updateProductsIfNotNull, which
 * redraw every row, while updateProduct edits a single item object in place. onCreateViewHolder
 * and onBindViewHolder switch on the same type codes. The click listeners current at creation time
 * are passed into the holders, so set them before rows are created.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.databinding.GridArtisanCategoryDummyBinding
import com.dorvano.databinding.RowNextShelfIndicatorBinding
import com.dorvano.databinding.RowShelfProductBinding
import com.dorvano.databinding.RowShelfRetailProductBinding
import com.dorvano.databinding.RowShopDetailSectiontitleBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder.DummyProductViewHolder
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder.SectionViewHolder
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder.ShelfNextSectionViewHolder
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder.ShelfProductViewHolder
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder.ShelfRetailProductViewHolder
import java.util.ArrayList

class ShelfProductAdapter(val shop: ArtisanDashboardItemBO, val funnelStartedFrom: String?, val context: Context?, val mainCategoryId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var nextShelfClickListener: ArtisanNextShelfClickListener? = null
    var productClickListener: ArtisanProductClickListener? = null
    var products: List<ArtisanProductUIModel> = emptyList()


    /**
     * Set by updateProduct to the last matched position; -1 means no product has been matched yet.
     */
    var selectedPosition: Int = -1
    var selectedProductId: String? = null
    /**
     * getDimension returns pixels as a float, which is truncated here; without a context the
     * spacing is 0.
     */
    var topSpacing :Int = context?.resources?.getDimension(R.dimen.shopmenu_topSpacing)?.toInt() ?: 0


    /**
     * Replaces the list reference as given and redraws all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateProducts(artisanProductList: List<ArtisanProductUIModel>) {
        products = artisanProductList
        notifyDataSetChanged()
    }

    /**
     * A null list keeps the current items and triggers no redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateProductsIfNotNull(productList: List<ArtisanProductUIModel>?) {
        if (productList != null){
            products = productList
            notifyDataSetChanged()
        }
    }

    // Applies the update only when the item at the position still holds the same product.
    fun updateProduct(artisanProductBO: ArtisanProductUIModel, position: Int) {
        // A position of -1 or past the end is ignored; for example, with 3 items, position 3
        // changes nothing.
        if (position != -1 && products.size > position) {
            if (products[position].id == artisanProductBO.id) {
                this.selectedPosition = position
                this.selectedProductId = products[position].id
                // Mutates the existing item object. No notify call is made here, so the row shows
                // the new values only when it is next bound.
                products[position].count = artisanProductBO.count
                val amounts = artisanProductBO.amounts
                // New amounts are copied only when they carry non-null amountOptions; otherwise
                // the item keeps its old amounts.
                if (amounts != null && amounts.amountOptions != null) {
                    products[position].amounts = artisanProductBO.amounts
                }
                products[position].productButtonsDisabled = artisanProductBO.productButtonsDisabled
                return
            }
            return
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * The item's adapterType decides both which holder is created and how it is bound, so the
     * codes here must match those in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return products[position].adapterType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Codes 4 and 5 share the shimmer placeholder. Any code not listed, including 2, gets an
        // EmptyViewHolder.
        return when (viewType) {
            0 -> {
                val binding = RowShelfProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShelfProductViewHolder(shop, binding, funnelStartedFrom, productClickListener)
            }
            1 -> {
                val binding = RowShopDetailSectiontitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                 SectionViewHolder(binding)
            }
            3 -> {
                val binding = RowShelfRetailProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShelfRetailProductViewHolder(shop, binding, funnelStartedFrom, productClickListener)
            }
            4, 5 -> {
                val binding = GridArtisanCategoryDummyBinding.inflateWithParent(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DummyProductViewHolder(binding)
            }
            6 -> {
                val binding = RowNextShelfIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShelfNextSectionViewHolder(binding, nextShelfClickListener)
            }
            else -> {
                EmptyViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe casts mean that a holder of an unexpected class is simply left unbound instead of
        // crashing.
        when (getItemViewType(position)) {
            0 -> {
                (holder as? ShelfProductViewHolder)?.bind(products[position], position, mainCategoryId)
            }
            1 -> {
                (holder as? SectionViewHolder)?.bind(products[position], position)
            }
            3 -> {
                (holder as? ShelfRetailProductViewHolder)?.bind(products[position], position, mainCategoryId)
            }
            4, 5 -> {
                (holder as? DummyProductViewHolder)?.bind(products[position], position)
            }
            // The next-shelf row does not read the item; binding only attaches the click handling.
            6 -> {
                (holder as? ShelfNextSectionViewHolder)?.setClickListener()
            }
            else -> {
            }
        }
    }

    /**
     * Add and remove callbacks carry the adapter position, while a product click carries a search
     * row index list instead.
     */
    interface ArtisanProductClickListener {
        fun onProductAddClicked(
            shopId: String?,
            isRetail: Boolean,
            artisanProduct: ArtisanProductUIModel?,
            position: Int,
            mainCategoryId: String?,
            funnelStartedFrom: String?,
            isDiscountedProduct: Boolean
        )

        fun onProductRemoveClicked(
            shopId: String?,
            isRetail: Boolean,
            artisanProduct: ArtisanProductUIModel?,
            position: Int,
            mainCategoryId: String?,
            funnelStartedFrom: String?,
            isDiscountedProduct: Boolean
        )

        fun onProductClicked(
            shopId: String?,
            isRetail: Boolean,
            artisanProduct: ArtisanProductUIModel?,
            funnelStartedFrom: String?,
            searchRowIndex: ArrayList<Int>?,
            isDiscountedProduct: Boolean
        )
    }

    interface ArtisanNextShelfClickListener {
        fun onNextShelfClicked()
    }

    companion object
}
