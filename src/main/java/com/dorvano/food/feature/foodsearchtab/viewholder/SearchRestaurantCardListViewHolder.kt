/*
 * Fills one restaurant card in the food search list from a DashboardItemBO, on top of the shared
 * binding done by BaseRestaurantListAndCatalogViewHolder. bind first passes the item and click
 * observer to the base class along with the source name, position and recommendation source. It
 * then runs one small binder per section: background, name, image, delivery badges, rating,
 * distance, tags, closed state and sponsored label. Most binders follow the same rule: a non-null
 * field fills its view and shows it, and a null field hides the view. Taps on the row's constraint
 * layout go to this holder as its click listener.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.food.feature.common.BaseRestaurantListAndCatalogViewHolder
import com.dorvano.food.feature.foodsearchtab.adapter.FoodSearchRecyclerViewAdapter
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.RestaurantCardListViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.TagList
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class SearchRestaurantCardListViewHolder(val binding: RestaurantCardListViewBinding) : BaseRestaurantListAndCatalogViewHolder(binding.root),
    DefaultPlaceholder{

    /**
     * Runs once per holder, so the click listener and the transparent card background stay in
     * place for every item the holder is reused for.
     */
    init {
        binding.constraintLayout.setOnClickListener(this)
        binding.cardView.run {
            background = ContextCompat.getDrawable(context, R.color.transparent)
        }
    }

    /**
     * backgroundType picks the row's corner shape, and position is handed to the base class
     * through setPosition.
     */
    fun bind(
            dashboardItem: DashboardItemBO,
            sourceName: String?,
            restaurantViewClickObserver: BaseRestaurantListAndCatalogViewHolder.RestaurantViewClickObserver?,
            backgroundType: Int,
            position: Int
    ) {
        super.bind(dashboardItem, restaurantViewClickObserver)
        setSourceName(sourceName)
        setPosition(position)
        setRecommendationSource(dashboardItem.recommendationSource)
        bindBackground(backgroundType)
        bindName(dashboardItem)
        bindImage(dashboardItem)
        bindDeliveryOptions(dashboardItem)
        bindRating(dashboardItem)
        bindDistance(dashboardItem)
        bindTags(dashboardItem.tags)
        // The closed-state binder runs after rating and distance, and when the restaurant is
        // closed it binds both of them again.
        bindClosedState(dashboardItem)
        bindSponsored(dashboardItem)
        // Storing the item as the tag makes the current DashboardItemBO readable from the row view
        // itself.
        itemView.tag = dashboardItem
    }

    private fun bindDeliveryOptions(dashboardItem: DashboardItemBO) {
        // At most two delivery badges are shown. With three badges, items 0 and 1 fill the two
        // slots and the third is not shown. With one badge, the second slot is hidden.
        if (dashboardItem.deliveryBadges.isNullOrEmpty().not()) {
            binding.deliveryOptionsFirst.setData(dashboardItem.deliveryBadges!![0])
            binding.deliveryOptionsFirst.setVisible()
            if (dashboardItem.deliveryBadges!!.size > 1) {
                binding.deliveryOptionsSecond.setData(dashboardItem.deliveryBadges!![1])
                binding.deliveryOptionsSecond.setVisible()
            } else {
                binding.deliveryOptionsSecond.setGone()
            }
        } else {
            binding.deliveryOptionsSecond.setGone()
            binding.deliveryOptionsFirst.setGone()
        }
    }

    private fun bindImage(dashboardItem: DashboardItemBO) {
        with(binding.imageView) {
            setClipToOutline(true)
            if (dashboardItem.imageURL != null) {
                // DiskCacheStrategy.ALL caches both the original and the transformed image on
                // disk, and placeholderResId is shown while the image loads.
                Glide.with(context)
                        .load(dashboardItem.imageURL)
                        .placeholder(placeholderResId)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(this)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindName(dashboardItem: DashboardItemBO) {
        // The description starts empty and receives the name only when one exists.
        // bindContentDescription then decides whether it is applied.
        var contentDescription = ""
        with(binding) {
            if (dashboardItem.name != null) {
                nameTextView.text = dashboardItem.name
                contentDescription += dashboardItem.name
                nameTextView.setVisible()
            } else {
                nameTextView.setGone()
            }
        }
        bindContentDescription(contentDescription)
    }

    private fun bindDistance(dashboardItem: DashboardItemBO) {
        with(binding.distanceCardView) {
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
            binding.closedTag.text = dashboardItem.closedText
            // Saturation 0 shows a closed restaurant's image in greyscale. The open branch sets it
            // back to 1 so a reused view shows full colour again.
            binding.imageView.setSaturation(0F)
            binding.imageView.setClipToOutline(true)
            bindRating(dashboardItem)
            bindDistance(dashboardItem)
            binding.closedTag.setVisible()
        } else {
            binding.imageView.setSaturation(1F)
            binding.imageView.setClipToOutline(true)
            binding.closedTag.setGone()
        }
    }

    private fun bindRating(dashboardItem: DashboardItemBO) {
        with(binding.ratingCardView) {
            if (dashboardItem.ratingBadge != null) {
                setRatingView(dashboardItem.ratingBadge)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindSponsored(dashboardItem: DashboardItemBO) {
        with(binding.sponsoredTextView) {
            if (dashboardItem.sponsoredText != null) {
                text = dashboardItem.sponsoredText
                setVisible()
            } else {
                setGone()
            }
        }
    }

    fun bindTags(tags: MutableList<TagList>?) {
        with(binding.badgesRecyclerView) {
            if (tags != null) {
                this.setTagList(tags)
                // Item animations, nested scrolling and layout animation are switched off for the
                // badge list nested inside each row.
                this.setItemAnimator(null);
                this.setNestedScrollingEnabled(false);
                this.setLayoutAnimation(null)
                this.setVisible()
            } else {
                this.setGone()
            }
        }
    }

    private fun bindBackground(backgroundType: Int) {
        // Only TOP_ROUNDED and ALL_ROUNDED change the layout background. Any other type leaves the
        // background the layout already has.
        if (backgroundType == FoodSearchRecyclerViewAdapter.BackgroundType.TOP_ROUNDED.type) {
            binding.constraintLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_card_top_rounded)
        } else if (backgroundType == FoodSearchRecyclerViewAdapter.BackgroundType.ALL_ROUNDED.type) {
            binding.constraintLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_card_all_rounded)
        }
    }

    private fun bindContentDescription(contentDescription: String?) {
        // The name view's content description is written only when isPresent accepts the string,
        // otherwise it keeps its previous value.
        if (contentDescription.isPresent()) {
            binding.nameTextView.contentDescription = contentDescription
        }
    }
}
