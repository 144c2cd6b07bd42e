/*
 * Serves as the base for shop rows, keeping the bound dashboard item, listener and search ids in
 * fields. The holder is itself the OnClickListener; subclasses attach it to a view, and onClick
 * reports the stored item to the listener.
 */
package com.dorvano.core.feature.globalsearch.artisan.viewholder

import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO

@StabilityInferred(parameters = 0)
open class BaseShopViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    protected var dashboardItem: ArtisanDashboardItemBO? = null
    var listener: ShopViewClickListener? = null
    protected var searchRowIndex: String? = null
    protected var searchTransactionId: String? = null

    /**
     * Subclasses must call this so that onClick reads the current item and search ids rather than
     * those of a previous binding.
     */
    @CallSuper
    open fun bind(
        dashboardItem: ArtisanDashboardItemBO,
        shopViewClickListener: ShopViewClickListener?,
        searchTransactionId: String?,
        searchRowIndex: String?
    ) {
        this.searchRowIndex = searchRowIndex
        this.searchTransactionId = searchTransactionId
        this.dashboardItem = dashboardItem
        listener = shopViewClickListener
    }

    override fun onClick(v: View?) {
        // Clicks are ignored before any bind or while the holder has no adapter position, for
        // example during removal.
        val clickedItem = dashboardItem?.takeIf { adapterPosition != RecyclerView.NO_POSITION } ?: return
        // The reported position is absoluteAdapterPosition, relative to the RecyclerView's whole
        // adapter rather than a nested one.
        listener?.onItemClick(clickedItem, absoluteAdapterPosition, searchTransactionId, searchRowIndex)
    }

    interface ShopViewClickListener {
        fun onShopDetailClick(shopId: String?, shopName: String?)
        fun onShopClick(shopId: String?, shopName: String?)
        fun onItemClick(shopId: ArtisanDashboardItemBO?, position: Int, searchTransactionId: String?, searchRowIndex: String?)
        fun onItemFocused(position: Int)
    }
}
