/*
 * Shows dashboard restaurant items as card rows in a RecyclerView, creating one
 * RestaurantCardListViewHolder per row and binding each item with a fixed source label. Clicks
 * arrive through a single observer that passes only recommendation clicks with a non-null
 * restaurant id to onRestaurantClick. setRestaurants replaces the list contents and redraws every
 * row.
 */
package com.dorvano.food.feature.specialoffers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.feature.common.BaseRestaurantListAndCatalogViewHolder
import com.dorvano.food.feature.home.viewholder.RestaurantCardListViewHolder
import com.dorvano.getirfood.databinding.RestaurantCardListViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class SpecialOffersRecyclerViewAdapter(
    private val restaurantList: MutableList<DashboardItemBO> = ArrayList(),
    val onRestaurantClick: (String, Int, String, String?) -> Unit
) : RecyclerView.Adapter<RestaurantCardListViewHolder>() {

    /**
     * All bound holders share this one observer instance.
     */
    private val restaurantClickObserver = object : BaseRestaurantListAndCatalogViewHolder.RestaurantViewClickObserver {

        override fun onRecommendationClicked(
            restaurantId: String?,
            position: Int,
            sourceName: String,
            recommendationSource: String?,
            adTrackingId: String?
        ) {
            // A null id drops the click, and recommendationSource is not passed to the callback.
            restaurantId?.let {
                onRestaurantClick(it, position, sourceName, adTrackingId)
            }
        }

        // Viewed, position-selected and opened events are received but do nothing here.
        override fun onRestaurantViewed(
            restaurantId: String,
            restaurantName: String,
            sourceName: String,
            displayType: String?
        ) {
        }

        override fun onPositionSelected(position: Int) {}

        override fun onRestaurantOpened(
            restaurantId: String,
            restaurantName: String,
            sourceName: String,
            displayType: String?
        ) {
        }
    }

    override fun getItemCount() = restaurantList.size

    override fun onBindViewHolder(holder: RestaurantCardListViewHolder, position: Int) {
        val restaurant = restaurantList[position]
        // Every row gets the same literal source name.
        holder.bind(
            restaurant,
            "Dashboard Bottomsheet",
            restaurantClickObserver
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantCardListViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches row views
        // itself.
        val binding = RestaurantCardListViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RestaurantCardListViewHolder(binding)
    }

    fun setRestaurants(list: List<DashboardItemBO>) {
        // The list passed to the constructor is emptied and refilled rather than swapped out. No
        // diff is computed, so notifyDataSetChanged rebinds all rows.
        restaurantList.clear()
        restaurantList.addAll(list)
        notifyDataSetChanged()
    }
}
