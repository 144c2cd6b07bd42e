/*
 * Shows a cuisine list as a horizontal carousel inside one dashboard row. The first bind creates
 * the carousel adapter and attaches it to the RecyclerView. Later binds hand the new list to that
 * same adapter. Whether pages snap is fixed per holder when it is constructed.
 */
package com.dorvano.food.feature.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dorvano.databinding.RowCarouselCuisinesBinding
import com.dorvano.food.feature.home.adapter.CuisinesCarouselRecyclerAdapter
import com.dorvano.food.feature.home.viewmodel.CuisineViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class SearchRestaurantCarouselViewHolder(val binding: RowCarouselCuisinesBinding, private val snapEnabled: Boolean) : RecyclerView.ViewHolder(binding.root) {
    private var adapter: CuisinesCarouselRecyclerAdapter? = null

    fun bind(cuisines: CuisineViewModel, categoryClickListener: CuisinesCarouselRecyclerAdapter.CategoryClickListener?) {
        if (snapEnabled){
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as? SimpleItemAnimator)?.run {
                // Turning off change animations stops updated items from cross-fading when the
                // adapter refreshes them in place.
                supportsChangeAnimations = false
            }
            // The carousel scrolls only horizontally, so it does not join its parent's nested
            // scrolling.
            isNestedScrollingEnabled = false
        }

        // A recycled holder keeps its RecyclerView's adapter, so on rebind only the data is
        // replaced through the stored adapter field.
        if (binding.recyclerView.adapter == null) {
            adapter = CuisinesCarouselRecyclerAdapter(cuisines.cuisineList as ArrayList<DashboardItemBO?>)
            adapter?.setCategoryClickListener(categoryClickListener)
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.setDashboardItems(cuisines.cuisineList as ArrayList<DashboardItemBO?>)
        }

        // The bound view model is kept on the row view so code holding only the view can read it
        // back.
        itemView.tag = cuisines
    }

}
