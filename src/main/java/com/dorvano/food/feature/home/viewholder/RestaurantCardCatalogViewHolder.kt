/*
 * Fills one restaurant card in the catalog layout from a DashboardItemBO. bind first hands the
 * item and click observer to the base holder and records the source name and recommendation
 * source. It then runs one step per card part: name, image, rating, delivery badges, distance,
 * closed state, sponsored label and tags. Each step shows its view when the field is present and
 * hides it otherwise, so a new bind resets whatever the previous item set.
 */
package com.dorvano.food.feature.home.viewholder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.food.feature.common.BaseRestaurantListAndCatalogViewHolder
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.databinding.RestaurantCardCatalogViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.Tag
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class RestaurantCardCatalogViewHolder(
    val binding: RestaurantCardCatalogViewBinding
) : BaseRestaurantListAndCatalogViewHolder(binding.root), DefaultPlaceholder {

    init {
        // The whole card is the click target; `this` is passed as the listener, so click handling
        // comes from the base holder.
        binding.constraintLayout.setOnClickListener(this)
    }

    fun bind(
        dashboardItem: DashboardItemBO,
        sourceName: String?,
        restaurantViewClickObserver: BaseRestaurantListAndCatalogViewHolder.RestaurantViewClickObserver?,
    ) {
        super.bind(dashboardItem, restaurantViewClickObserver)
        setSourceName(sourceName)
        setRecommendationSource(dashboardItem.recommendationSource)
        bindName(dashboardItem)
        bindImage(dashboardItem)
        bindRating(dashboardItem)
        bindDeliveryOptions(dashboardItem)
        bindDistance(dashboardItem)
        bindClosedState(dashboardItem)
        bindSponsored(dashboardItem)
        bindTags(dashboardItem.tags)
        // Stores the current item as the card root's tag, replacing the item the view held before.
        itemView.tag = dashboardItem
    }

    private fun bindTags(tags: List<Tag>?) {
        binding.badgesRecyclerView.apply {
            // A non-null list, even an empty one, is passed on and shown; only null hides it.
            if (tags != null) {
                setTagList(tags)
                setItemAnimator(null)
                setNestedScrollingEnabled(false)
                layoutAnimation = null
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindDeliveryOptions(dashboardItem: DashboardItemBO) {
        // At most two delivery badges appear: three badges fill both slots and drop the third, one
        // badge shows the first slot and hides the second, and null or empty hides both.
        if (dashboardItem.deliveryBadges == null || dashboardItem.deliveryBadges.isEmpty()) {
            binding.deliveryOptionsSecond.setGone()
            binding.deliveryOptionsFirst.setGone()
        } else {
            binding.deliveryOptionsFirst.setData(dashboardItem.deliveryBadges[0])
            binding.deliveryOptionsFirst.setVisible()
            if (dashboardItem.deliveryBadges.size > 1) {
                binding.deliveryOptionsSecond.setData(dashboardItem.deliveryBadges[1])
                binding.deliveryOptionsSecond.setVisible()
            } else {
                binding.deliveryOptionsSecond.setGone()
            }
        }
    }

    private fun bindDistance(dashboardItem: DashboardItemBO) {
        binding.distanceCardView.apply {
            if (dashboardItem.locationBadge != null) {
                setDistanceView(dashboardItem.locationBadge)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindClosedState(dashboardItem: DashboardItemBO) {
        if (dashboardItem.closedText != null) {
            binding.closedTag.setVisible()
            binding.closedTag.text = dashboardItem.closedText
            // A closed item gets saturation 0, and the open branch restores 1, so a reused card
            // never keeps the closed look.
            binding.imageView.saturation = 0.0f
            binding.imageView.clipToOutline = true
            // bind has already bound rating and distance, so for a closed item these bind the same
            // values a second time.
            bindRating(dashboardItem)
            bindDistance(dashboardItem)
        } else {
            binding.imageView.saturation = 1.0f
            binding.imageView.clipToOutline = true
            binding.closedTag.setGone()
        }
    }

    private fun bindRating(dashboardItem: DashboardItemBO) {
        binding.ratingCardView.apply {
            if (dashboardItem.ratingBadge != null) {
                setRatingView(dashboardItem.ratingBadge)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindSponsored(dashboardItem: DashboardItemBO) {
        binding.sponsoredTextView.apply {
            if (dashboardItem.sponsoredText != null) {
                text = dashboardItem.sponsoredText
                setVisible()
            } else {
                setGone()
            }
        }
    }

    fun bindImage(dashboardItem: DashboardItemBO) {
        binding.imageView.apply {
            clipToOutline = true
            // Only a null URL hides the image; an empty string still goes to Glide.
            if (dashboardItem.imageURL != null) {
                // Glide caches both the downloaded data and the resized result on disk, and shows
                // the DefaultPlaceholder resource until the load completes.
                val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                Glide.with(context)
                    .load(dashboardItem.imageURL)
                    .placeholder(placeholderResId)
                    .apply(options)
                    .into(this)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    fun bindName(dashboardItem: DashboardItemBO) {
        binding.nameTextView.apply {
            var contentDescription = ""
            if (dashboardItem.name != null) {
                text = dashboardItem.name
                contentDescription += dashboardItem.name
                setVisible()
            } else {
                setGone()
            }
            // The text is the name, or empty when the name is null, and is passed on either way.
            applyContentDescription(contentDescription)
        }

    }

    private fun applyContentDescription(contentDescription: String?) {
        // The card's content description is written only when isPresent returns false for the
        // given text.
        if (!contentDescription.isPresent()) {
            binding.constraintLayout.contentDescription = contentDescription
        }
    }

}
