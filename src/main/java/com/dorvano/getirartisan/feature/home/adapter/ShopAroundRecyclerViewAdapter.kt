/*
 * Shows a list of dashboard shop items. An item with shopType 60 is drawn as a see-all button row,
 * and every other item as a shop card. The list is held by reference and replaced as a whole
 * through setItems, which redraws every row. The click listener is handed to holders when they are
 * created, so it must be set before rows are inflated to reach them.
 */
package com.dorvano.getirartisan.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanHomeAroundItemBinding
import com.dorvano.databinding.RowSeeallbuttonBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.viewholder.ShopAroundListViewHolder
import com.dorvano.getirartisan.feature.home.viewholder.ShopSeeAllButtonViewHolder

class ShopAroundRecyclerViewAdapter(dashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    interface OnUpdateListener {
        fun onItemChanged(position: Int)
    }

    ///////////////////////////////////////////////////////////////////////
    // Variables
    ///////////////////////////////////////////////////////////////////////
    private var items: ArrayList<ArtisanDashboardItemBO> = dashboardItemArrayList
    /**
     * Holders keep the value passed at creation, so a later setItemClickListener call does not
     * reach existing holders.
     */
    private var clickListener: ShopViewClickListener? = null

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
            TYPE_SHOP_AROUND_LIST_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 2 builds the see-all holder.
        return if (viewType == TYPE_SHOP_AROUND_LIST_ITEM) {
            val binding = RowArtisanHomeAroundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShopAroundListViewHolder(binding, clickListener)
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
            TYPE_SHOP_AROUND_LIST_ITEM -> (holder as ShopAroundListViewHolder).bind(items[position], position)
        }
    }

    /**
     * Positions outside 0 until itemCount throw IndexOutOfBoundsException.
     */
    fun getItemAt(position: Int): ArtisanDashboardItemBO? {
        return items[position]
    }

    fun setItemClickListener(itemClickListener: ShopViewClickListener?) {
        clickListener = itemClickListener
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
        private const val TYPE_SHOP_AROUND_LIST_ITEM = 2
    }
}
