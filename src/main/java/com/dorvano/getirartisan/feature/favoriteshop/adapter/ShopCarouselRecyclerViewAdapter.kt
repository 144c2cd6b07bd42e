/*
 * Supplies the rows of a horizontal shop carousel from a list of dashboard items. Each item gets
 * either a see-all button row or a shop card row, depending on its shop type. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching binding and onBindViewHolder casts the
 * holder back and fills it, so all three must agree on the numbers 1 and 2. Favorite changes come
 * back in two ways: updateFavoriteItem searches by shop id from outside, and a shop card calls
 * updateListener to redraw its own position.
 */
package com.dorvano.getirartisan.feature.favoriteshop.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.TextUtils
import com.dorvano.databinding.RowArtisanFavoritesCarouselItemBinding
import com.dorvano.databinding.RowSeeallbuttonBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.favoriteshop.viewholder.ShopCarouselListViewHolder
import com.dorvano.getirartisan.feature.favoriteshop.viewholder.ShopSeeAllButtonViewHolder

/**
 * Keeps the given list itself rather than a copy, so changes made to it in place appear on the
 * next notify call.
 */
class ShopCarouselRecyclerViewAdapter(
    mDashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dashboardItems: ArrayList<ArtisanDashboardItemBO> = mDashboardItemArrayList
    private var clickListener: ShopViewClickListener? = null
    /**
     * Handed to each shop card holder so that a favorite toggle inside the card can ask this
     * adapter to rebind just that position.
     */
    private val updateListener: OnUpdateListener = object : OnUpdateListener {
        override fun onItemUpdated(position: Int) {
            notifyItemChanged(position)
        }
    }

    companion object {}

    override fun getItemCount() = dashboardItems.size

    /**
     * Returns 1 for see-all items and 2 for every other item, including null ones, while a
     * position of -1 is passed straight through as the type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == -1)
            return -1
        else {
            if (dashboardItems[position] != null) {
                dashboardItems[position]?.let {
                    // Shop type 60 marks the see-all card
                    if (it.shopType == 60)
                        return 1
                }
            }
            return 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as ShopSeeAllButtonViewHolder).bind(dashboardItems[position]?.seeAllButton)
            2 -> (holder as ShopCarouselListViewHolder).bindShopView(
                dashboardItems[position],
                clickListener,
                updateListener,
                position
            )
        }
    }

    /**
     * Only type 2 gets the shop card layout; any other type, 1 included, gets the see-all button,
     * which keeps the click listener that was set when it was created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val binding = RowArtisanFavoritesCarouselItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShopCarouselListViewHolder(binding)
            }
            else -> {
                val rowSeeAllButtonBinding = RowSeeallbuttonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ShopSeeAllButtonViewHolder(rowSeeAllButtonBinding, clickListener)
            }
        }
    }

    /**
     * Sets isFavorite on the first item whose id equals shopId and returns its index, or returns
     * -1 when shopId is empty or no id matches. For ids [a, b] and shopId b, item 1 is updated and
     * 1 is returned. Works on whatever list is passed, not only this adapter's list.
     */
    fun updateFavoriteStatus(
        dashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>,
        shopId: String?,
        favoriteStatus: Boolean
    ): Int {
        if (!TextUtils.isEmpty(shopId)) {
            val dashboardItemBOSize = dashboardItemArrayList.size
            for (i in 0 until dashboardItemBOSize) {
                dashboardItemArrayList[i]?.let {
                    if (!TextUtils.isEmpty(it.id)) {
                        if (it.id == shopId) {
                            it.isFavorite = favoriteStatus
                            return i
                        }
                    }
                }
            }
        }
        return -1
    }

    fun updateFavoriteItem(shopId: String?, favoriteStatus: Boolean) {
        val position = updateFavoriteStatus(dashboardItems, shopId, favoriteStatus)
        // Only a found row is redrawn, so an unknown id changes nothing on screen.
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    fun getItem(position: Int): ArtisanDashboardItemBO? = dashboardItems[position]

    /**
     * Set this before rows are created: see-all holders take the listener at creation, while shop
     * cards read it at each bind.
     */
    fun setClickListener(mItemClickListener: ShopViewClickListener?) {
        clickListener = mItemClickListener
    }

    interface OnUpdateListener {
        fun onItemUpdated(position: Int)
    }

    /**
     * Swaps in the new list and redraws every row, because old and new items are not compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dashboardItemArrayList: ArrayList<ArtisanDashboardItemBO>) {
        dashboardItems = dashboardItemArrayList
        notifyDataSetChanged()
    }
}
