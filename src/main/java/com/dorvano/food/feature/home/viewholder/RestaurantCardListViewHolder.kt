/*
 * Fills one restaurant card in the list layout from a DashboardItemBO, following the same steps as
 * the catalog card. bind passes the item and observer to the base holder, records source name and
 * recommendation source, then fills name, image, rating, delivery badges, closed state, distance,
 * sponsored label and tags. Here the closed state is bound before distance. Each step sets its
 * view visible or gone on every call, so rebinding never leaves a part from an earlier item
 * showing.
 */
package com.dorvano.food.feature.home.viewholder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.food.feature.common.BaseRestaurantListAndCatalogViewHolder
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.databinding.RestaurantCardListViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.Tag
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class RestaurantCardListViewHolder(
    val binding: RestaurantCardListViewBinding
) : BaseRestaurantListAndCatalogViewHolder(binding.root), DefaultPlaceholder {

    init {
        // `this` becomes the card's click listener, so taps on the card reach the base holder's
        // click handling.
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
        bindClosedState(dashboardItem)
        // Binding distance after the closed state means a closed item's distance is bound inside
        // bindClosedState and then again here.
        bindDistance(dashboardItem)
        bindSponsored(dashboardItem)
        bindTags(dashboardItem.tags)
        // Attaches the bound item to the card root as its tag, overwriting the previous one.
        itemView.tag = dashboardItem
    }

    private fun bindTags(tags: List<Tag>?) {
        binding.badgesRecyclerView.apply {
            if (tags != null) {
                setTagList(tags)
                // Item animator, layout animation and nested scrolling are switched off on the tag
                // list each time it is shown; an empty non-null list still shows it.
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
        // Only the first two delivery badges are used: a list of one shows the first slot and
        // hides the second, and null or an empty list hides both.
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

    private fun bindImage(dashboardItem: DashboardItemBO) {
        binding.imageView.apply {
            // Unlike the catalog card, both a null and an empty URL hide the image, and clipping
            // to the outline is set only in the closed-state step.
            if (dashboardItem.imageURL != null && dashboardItem.imageURL.isNotEmpty()) {
                // Glide stores both original and transformed data on disk and shows the
                // DefaultPlaceholder resource while loading.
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

    private fun bindName(dashboardItem: DashboardItemBO) {
        binding.nameTextView.apply {
            // The name, or an empty string when it is null, is handed to applyContentDescription
            // in both branches.
            var contentDescription = ""
            if (dashboardItem.name != null) {
                text = dashboardItem.name
                contentDescription += dashboardItem.name
                setVisible()
            } else {
                setGone()
            }

            applyContentDescription(contentDescription)
        }
    }

    private fun bindClosedState(dashboardItem: DashboardItemBO) {
        if (dashboardItem.closedText != null) {
            // The tag text is set before the tag is made visible, and saturation 0 marks the
            // closed image while the open branch restores 1.
            binding.closedTag.text = dashboardItem.closedText
            binding.imageView.saturation = 0.0f
            binding.imageView.clipToOutline = true
            // Rating was already bound in bind, so a closed item binds it twice.
            bindRating(dashboardItem)
            bindDistance(dashboardItem)
            binding.closedTag.setVisible()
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

    private fun applyContentDescription(contentDescription: String?) {
        // The content description is written only when isPresent returns false for the text.
        if (!contentDescription.isPresent()) {
            binding.constraintLayout.contentDescription = contentDescription
        }
    }

}
