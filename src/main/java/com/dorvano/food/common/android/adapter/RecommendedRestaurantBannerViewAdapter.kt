/*
 * Feeds banner images to a pager as an endless carousel. With more than one banner, getItemCount
 * reports 500 virtual pages and onBindViewHolder maps each page onto the real list by modulo.
 * infiniteCount gives the pager indicator the real banner count. Each bind also records its
 * position in currentPosition, which GARecommendedRestaurantBannerView reads through
 * getSelectedPosition to restore the page later.
 */
package com.dorvano.food.common.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.common.android.databinding.LayoutRecommendedrestaurantBannerBinding
import com.dorvano.getirfood.domain.model.business.RecommendedRestaurantBanners
import com.zaltario.extensions.setImageUrl
import com.zaltario.view.GAPagerIndicator

class RecommendedRestaurantBannerViewAdapter(private val banners: ArrayList<RecommendedRestaurantBanners>)
    : RecyclerView.Adapter<RecommendedRestaurantBannerViewAdapter.RecommendedRestaurantBannerViewHolder>(), GAPagerIndicator.InfiniteAdapter {

    /**
     * Holds the position of the most recent bind, and stays null until the first bind.
     */
    var currentPosition: Int? = null
    private val virtualItemCount: Int = 500

    /**
     * A single banner gets exactly one page, so it cannot be swiped. Otherwise the 500 virtual
     * pages let the carousel keep scrolling forward.
     */
    override fun getItemCount(): Int {
        return if (banners.size == 1) {
            banners.size
        } else virtualItemCount
    }

    override fun infiniteCount(): Int {
        return banners.size
    }

    fun getSelectedPosition(): Int? {
        return currentPosition
    }

    override fun onBindViewHolder(holder: RecommendedRestaurantBannerViewHolder, position: Int) {
        currentPosition = position
        // For example, with 3 banners, virtual page 7 shows banner 7 % 3 = 1.
        val currentItem = banners[position % banners.size]
        currentItem?.let {
            holder.bindBanner(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedRestaurantBannerViewHolder {
        val binding = LayoutRecommendedrestaurantBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendedRestaurantBannerViewHolder(binding)
    }

    // ViewHolder class that holds the UI for each banner
    inner class RecommendedRestaurantBannerViewHolder(val binding: LayoutRecommendedrestaurantBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindBanner(recommendedRestaurantBanners: RecommendedRestaurantBanners) {
            binding.recommendedRestaurantBannerImageView.setImageUrl(recommendedRestaurantBanners.imgURL)
        }
    }
}
