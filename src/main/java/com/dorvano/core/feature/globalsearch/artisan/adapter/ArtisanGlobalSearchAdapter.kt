/*
 * Drives the mixed artisan search results list, where one flat list of Any holds headers, shop
 * rows, no-result markers and product list rows, each mapped to an AdapterType by its runtime
 * class. Shop and product rows are created and bound here, and every other type falls through to
 * BaseSearchAdapter. The click listeners and the search transaction id are mutable fields that the
 * owner sets and that are read at bind time, so a change reaches only rows bound after it.
 */
package com.dorvano.core.feature.globalsearch.artisan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.globalsearch.artisan.viewholder.ArtisanSearchProductListViewHolder
import com.dorvano.core.feature.globalsearch.artisan.viewholder.BaseShopViewHolder
import com.dorvano.core.feature.globalsearch.artisan.viewholder.ShopListViewHolder
import com.dorvano.core.feature.globalsearch.artisan.viewmodel.ArtisanSearchProductViewModel
import com.dorvano.core.feature.globalsearch.common.AdapterType
import com.dorvano.core.feature.globalsearch.common.BaseSearchAdapter
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.databinding.RowGlobalsearchArtisanProductListBinding
import com.dorvano.databinding.RowGlobalsearchShopListBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.local.common.model.product.ArtisanProductBO

class ArtisanGlobalSearchAdapter(
    list: ArrayList<Any> = ArrayList(),
    var searchTransactionId: String? = null
) : BaseSearchAdapter(list) {
    var shopViewClickListener: BaseShopViewHolder.ShopViewClickListener? = null
    var productClickListener: ((url: String?, product: ArtisanProductBO, position: Int) -> Unit)? =
        null
    /**
     * One pool is handed to every product list row at bind time, so the nested lists those rows
     * hold can share recycled item views.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is -1, which would index items out of range, so it is mapped to TYPE_NONE
        // before the list is read.
        if (position == RecyclerView.NO_POSITION) return AdapterType.TYPE_NONE.type
        val `object` = items[position]
        // Types are chosen by class checks in this order, and an item of any other class gets
        // TYPE_NONE, whose holder then comes from BaseSearchAdapter.
        return when {
            `object` is HeaderViewModel -> AdapterType.TYPE_HEADER.type
            `object` is ArtisanDashboardItemBO -> AdapterType.TYPE_SHOP.type
            `object` is DisplayViewHolder.DisplayViewHolderType -> AdapterType.TYPE_NORESULT.type
            `object` is ArtisanSearchProductViewModel -> AdapterType.TYPE_PRODUCT.type
            else -> AdapterType.TYPE_NONE.type
        }
    }

    /**
     * Dispatch is by holder class; if the item at that position is not the matching class, the
     * safe cast yields null and binding is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopListViewHolder) {
            // The row index passed to the holder comes from the shop item itself, not from the
            // adapter position.
            val shop = items[position] as? ArtisanDashboardItemBO
            shop?.let {
                holder.bind(
                    it,
                    shopViewClickListener,
                    searchTransactionId,
                    shop.rowIndex
                )
            }

        } else if (holder is ArtisanSearchProductListViewHolder) {
            val viewModel = items[position] as? ArtisanSearchProductViewModel
            viewModel?.let {
                holder.bind(recycledViewPool, it, productClickListener)
            }
        } else {
            // Headers, no-result rows and every other holder are bound by BaseSearchAdapter.
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Only shop and product types are inflated here; a null from fromType or any other type is
     * built by the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = AdapterType.fromType(viewType)
        return when (type) {
            AdapterType.TYPE_SHOP -> {
                val view = RowGlobalsearchShopListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ShopListViewHolder(view)
            }

            AdapterType.TYPE_PRODUCT -> {
                val view = RowGlobalsearchArtisanProductListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ArtisanSearchProductListViewHolder(view)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
