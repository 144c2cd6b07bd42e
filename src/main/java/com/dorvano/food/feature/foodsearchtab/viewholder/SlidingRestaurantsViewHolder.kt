/*
 * Builds a horizontal strip of restaurant cards inside one RecyclerView row. bindItems clears the
 * strip, inflates a fresh card for each dashboard item, fills it through a chain of bind helpers
 * and appends it in list order. Each helper follows one pattern: when the item's field is present
 * it fills and shows the view, otherwise it hides the view. Card clicks go through dispatchClick
 * to an optional callback that receives the item.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.databinding.SearchRestaurantsSlidingBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * DefaultPlaceholder supplies the placeholderResId that bindImage shows while an image loads.
 */
class SlidingRestaurantsViewHolder(val binding: SearchRestaurantsSlidingBinding) :
    RecyclerView.ViewHolder(binding.root), DefaultPlaceholder {

    fun bindItems(
        dashboardItem: List<DashboardItemBO>,
        dashboardItemTitle: String?,
        onClickListener: ((dashboardItemBO: DashboardItemBO) -> Unit)?
    ) {
        // The holder is recycled, so old cards must be cleared first; without this, each bind
        // would append to the previous cards. An empty list leaves the strip empty.
        binding.horizontalLinearLayout.removeAllViews()
        // Each card is inflated with attachToRoot false, so it takes layout params from the strip
        // but is only inserted by the explicit addView below.
        dashboardItem.forEach { item ->
            val resultItemBinding = SearchRestaurantsSlidingBinding.inflate(
                LayoutInflater.from(binding.horizontalLinearLayout.context), binding.horizontalLinearLayout, false
            )

            // This writes to the shared item object, so the fallback name stays on the model after
            // binding and is what the click callback later receives.
            applySourceName(item, dashboardItemTitle)
            bindName(item, resultItemBinding)
            bindImage(item, resultItemBinding)
            bindRating(item, resultItemBinding)
            bindDeliveryBadges(item, resultItemBinding)
            bindDistance(item, resultItemBinding)
            bindSponsored(item, resultItemBinding)
            bindTags(item.tags, resultItemBinding)
            // The lambda captures this loop's item, so each card reports its own item.
            resultItemBinding.horizontalLinearLayout.setOnClickListener { dispatchClick(onClickListener, item, it) }

            binding.horizontalLinearLayout.addView(resultItemBinding.root)
        }
        // Tags the row view with the full list it was built from.
        itemView.tag = dashboardItem
    }

    private fun bindName(
        item: DashboardItemBO,
        binding: SearchRestaurantsSlidingBinding
    ) {
        item.name?.let {
            binding.restaurantCardCarouselNameTextView.text = it
            binding.restaurantCardCarouselNameTextView.setVisible()
        } ?: run { binding.restaurantCardCarouselNameTextView.setGone() }
    }

    // Falls back to the section title when the item has no source name.
    private fun applySourceName(
        item: DashboardItemBO,
        dashboardItemTitle: String?
    ) {
        // An existing sourceName is never overwritten. Because the item itself is changed, a later
        // bind under a different section title keeps the first title.
        if (item.sourceName == null && dashboardItemTitle != null)
            item.sourceName = dashboardItemTitle
    }

    private fun bindSponsored(
        item: DashboardItemBO,
        binding: SearchRestaurantsSlidingBinding
    ) {
        item.sponsoredText?.let {
            val sponsoredView = binding.sponsoredTextView
            sponsoredView.text = it
            sponsoredView.setVisible()
        } ?: run { binding.sponsoredTextView.setGone() }
    }

    private fun bindDistance(
        item: DashboardItemBO,
        binding: SearchRestaurantsSlidingBinding
    ) {
        val distanceView = binding.restaurantCardCarouselDistanceCardView

        item.locationBadge?.let {
            distanceView.setDistanceView(it)
            distanceView.setVisible()
        } ?: run {  distanceView.setGone() }
    }

    private fun bindDeliveryBadges(
        item: DashboardItemBO,
        binding: SearchRestaurantsSlidingBinding
    ) {
        // Only the first two badges are shown. With three badges, the third is dropped. With one
        // badge, the second slot is hidden. An empty list and null both hide both slots.
        item.deliveryBadges?.let { badges ->
            if (badges.isNotEmpty()) {
                binding.restaurantCardListDeliveryOptionsFirst.setData(badges[0])
                binding.restaurantCardListDeliveryOptionsFirst.setVisible()

                if (badges.size > 1) {
                    binding.restaurantCardListDeliveryOptionsSecond.setData(badges[1])
                    binding.restaurantCardListDeliveryOptionsSecond.setVisible()
                } else {
                    binding.restaurantCardListDeliveryOptionsSecond.setGone()
                }
            } else {
                binding.restaurantCardListDeliveryOptionsSecond.setGone()
                binding.restaurantCardListDeliveryOptionsFirst.setGone()
            }
        } ?: run {
            binding.restaurantCardListDeliveryOptionsSecond.setGone()
            binding.restaurantCardListDeliveryOptionsFirst.setGone()
        }
    }

    private fun bindRating(
        item: DashboardItemBO,
        binding: SearchRestaurantsSlidingBinding
    ) {
        val ratingView = binding.restaurantCardCarouselRatingCardView
        item.ratingBadge?.let {
            ratingView.setRatingView(it)
            ratingView.setVisible()
        } ?: run { ratingView.setGone() }
    }

    private fun bindImage(
        item: DashboardItemBO,
        binding: SearchRestaurantsSlidingBinding
    ) {
        val imageView = binding.restaurantCardCarouselImageView
        // This clips the image to its view outline, so the drawn image follows the outline's
        // shape.
        imageView.clipToOutline = true
        // isNullOrEmpty treats null and "" alike, and both hide the image. DiskCacheStrategy.ALL
        // caches both the fetched data and the decoded result.
        if (!item.imageURL.isNullOrEmpty()) {
            val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            Glide.with(imageView.context).load(item.imageURL)
                .placeholder(placeholderResId).apply(requestOptions).into(imageView)
            imageView.setVisible()
        } else {
            imageView.setGone()
        }
    }

    private fun bindTags(
        tags: List<RestaurantCardCommonBadge>?,
        binding: SearchRestaurantsSlidingBinding
    ) {
        val badgesView = binding.restaurantCardCarouselBadgesRecyclerView
        // A non-null but empty list still shows the view. Turning off animations and nested
        // scrolling keeps the inner list static inside the card.
        if (tags != null) {
            badgesView.setTagList(tags)
            badgesView.itemAnimator = null
            badgesView.isNestedScrollingEnabled = false
            badgesView.layoutAnimation = null
            badgesView.setVisible()
        } else {
            badgesView.setGone()
        }
    }

    private fun dispatchClick(
        onClickListener: ((dashboardItemBO: DashboardItemBO) -> Unit)?,
        item: DashboardItemBO,
        view: View
    ) =
        onClickListener?.let {
            it.invoke(item)
        }
}
