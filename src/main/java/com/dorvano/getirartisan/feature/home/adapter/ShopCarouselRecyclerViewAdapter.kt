/*
 * Shows dashboard shop items as carousel cards, with shopType 60 items drawn as a see-all button.
 * Card holders get the click listener and an update listener at bind time, while the see-all
 * holder gets the click listener when it is created. Favorite changes are applied by shop id: the
 * matching item is changed in place and only its row is redrawn. setItems replaces the list by
 * reference and redraws every row.
 */
package com.dorvano.getirartisan.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.TextUtils
import com.dorvano.databinding.RowArtisanHomeCarouselItemBinding
import com.dorvano.databinding.RowSeeallbuttonBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.viewholder.ShopCarouselListViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ShopSeeAllButtonViewHolder

class ShopCarouselRecyclerViewAdapter(dashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    interface OnUpdateListener {
        fun onItemChanged(position: Int)
    }

    ///////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////
    private var items: ArrayList<ArtisanDashboardItemBO> = dashboardItemArrayList
    /**
     * Card holders read this at each bind, but see-all holders keep the value from their creation.
     */
    private var clickListener: ShopViewClickListener? = null

    /**
     * Given to each card holder at bind so it can ask for its own row to be redrawn.
     */
    private val updateListener: OnUpdateListener = object : OnUpdateListener {
        override fun onItemChanged(position: Int) {
            notifyItemChanged(position)
        }
    }

    ///////////////////////////////////////////////////////////////////////
    // Functions
    ///////////////////////////////////////////////////////////////////////
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // -1 is RecyclerView.NO_POSITION and is returned before the list is indexed.
        if (position == -1) return -1

        // For example, shopType 60 gives type 1, and any other shopType gives type 2.
        return if (items[position] != null && items[position]?.shopType == SHOP_TYPE_SEE_ALL_BUTTON) {
            TYPE_SHOP_SEE_ALL_BUTTON_ITEM
        } else {
            TYPE_SHOP_LIST_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 2 builds the see-all holder.
        return if (viewType == TYPE_SHOP_LIST_ITEM) {
            val binding = RowArtisanHomeCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShopCarouselListViewHolder(binding)
        } else {
            val binding = RowSeeallbuttonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShopSeeAllButtonViewHolder(binding, clickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the item, and the holder casts rely on it matching the
        // type the holder was created with.
        when (getItemViewType(position)) {
            TYPE_SHOP_SEE_ALL_BUTTON_ITEM -> (holder as ShopSeeAllButtonViewHolder).bindSeeAllButton(items[position]?.seeAllButton)
            TYPE_SHOP_LIST_ITEM -> (holder as ShopCarouselListViewHolder).bind(items[position], clickListener, updateListener, position)
        }
    }

    /**
     * Searches the given list, not necessarily items, for the first entry whose non-empty id
     * equals shopId. It sets that entry's isFavorite in place and returns its index. If
     * TextUtils.isEmpty(shopId) holds or nothing matches, it returns -1. For example, ids [a, b,
     * b] with shopId b return 1 and change only that entry.
     */
    fun updateFavoriteByShopId(dashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>, shopId: String?, favoriteStatus: Boolean): Int {
        if (!TextUtils.isEmpty(shopId)) {
            for (i in dashboardItemArrayList.indices) {
                val shopCard: ArtisanDashboardItemBO? = dashboardItemArrayList[i]
                if (shopCard != null && !TextUtils.isEmpty(shopCard.id) && shopCard.id == shopId) {
                    shopCard.isFavorite = favoriteStatus
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Updates items and redraws only the matched row, and when nothing matches, nothing is
     * notified.
     */
    fun notifyFavoriteChanged(shopId: String?, favoriteStatus: Boolean) {
        val itemPosition = updateFavoriteByShopId(items, shopId, favoriteStatus)
        if (itemPosition != -1) {
            notifyItemChanged(itemPosition)
        }
    }

    /**
     * Positions outside 0 until itemCount throw IndexOutOfBoundsException.
     */
    fun getItemAt(position: Int): ArtisanDashboardItemBO? {
        return items[position]
    }

    fun setItemClickListener(mItemClickListener: ShopViewClickListener?) {
        clickListener = mItemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>) {
        // Keeps the caller's list itself, so later changes made to it outside appear only after
        // another notify.
        items = dashboardItemArrayList
        notifyDataSetChanged()
    }

    companion object {
        /**
         * 60 is the shopType code for see-all entries, while 1 and 2 are this adapter's own view
         * type ids.
         */
        private const val SHOP_TYPE_SEE_ALL_BUTTON = 60
        private const val TYPE_SHOP_SEE_ALL_BUTTON_ITEM = 1
        private const val TYPE_SHOP_LIST_ITEM = 2
    }
}
