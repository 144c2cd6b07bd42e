/*
 * Binds a restaurant card in the food global search list on top of
 * `FoodGlobalBaseRestaurantListViewHolder`. `bind` first hands the item and click observer to the
 * base class. It then runs one helper per section (name, background, image, delivery badges,
 * rating, distance, tags, closed state). Most helpers show or hide their view depending on whether
 * the matching field is null or empty. Clicks on the card layout go to this holder as the
 * listener, registered once in `init`, and the bound item is stored in `itemView.tag`.
 */
package com.dorvano.core.feature.globalsearch.food.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.R
import com.dorvano.core.feature.globalsearch.food.adapter.FoodGlobalSearchAdapter
import com.dorvano.databinding.RowFoodGlobalsearchRestaurantListViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.Tag
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import java.util.Locale

@StabilityInferred(parameters = 0)
class FoodSearchGlobalRestaurantListViewHolder constructor(
    private val binding: RowFoodGlobalsearchRestaurantListViewBinding
) :
    FoodGlobalBaseRestaurantListViewHolder(binding.root) {

    /**
     * The listener is set once, when the holder is built, not on each bind; this holder itself is
     * passed as the click listener.
     */
    init {
        binding.restaurantCardListConstraintLayout.setOnClickListener(this)
        binding.ypMainItemHolderLinearLayout.background =
            ContextCompat.getDrawable(binding.ypMainItemHolderLinearLayout.context, R.color.transparent)
    }

    /**
     * This is a getter, so the locale is checked on every read. A language of "tr" picks the plain
     * placeholder, and any other language picks the `_en` one.
     */
    private val placeholderResId
        get() = if (Locale.getDefault().language == "tr")
            R.drawable.food_banner_placeholder else R.drawable.food_banner_placeholder_en

    private fun bindTags(
        tags: MutableList<Tag>?,
    ) {
        with(binding.restaurantCardListBadgesRecyclerView) {
            // Only a null list hides the badges; an empty non-null list is still passed on and
            // shown. Item animation, layout animation and nested scrolling are turned off for this
            // inner list.
            if (tags == null) {
                setGone()
            } else {
                setTagList(tags)
                this.itemAnimator = null
                this.isNestedScrollingEnabled = false
                this.layoutAnimation = null
                setVisible()
            }
        }
    }

    private fun bindDeliveryBadges(dashboardItem: DashboardItemBO) {
        // At most two delivery badges are shown. For example, with three badges, indexes 0 and 1
        // are bound and the third is ignored; with one badge, the second view is hidden.
        if (dashboardItem.deliveryBadges.isNullOrEmpty()) {
            binding.restaurantCardListDeliveryOptionsSecond.setGone()
            binding.restaurantCardListDeliveryOptionsFirst.setGone()
        } else {
            binding.restaurantCardListDeliveryOptionsFirst.setData(dashboardItem.deliveryBadges[0])
            binding.restaurantCardListDeliveryOptionsFirst.setVisible()
            if (dashboardItem.deliveryBadges.size > 1) {
                binding.restaurantCardListDeliveryOptionsSecond.setData(dashboardItem.deliveryBadges[1])
                binding.restaurantCardListDeliveryOptionsSecond.setVisible()
            } else {
                binding.restaurantCardListDeliveryOptionsSecond.setGone()
            }
        }
    }

    private fun bindImage(dashboardItem: DashboardItemBO) {
        with(binding.restaurantCardListImageView) {
            clipToOutline = true
            // Glide shows the locale-chosen placeholder while the image loads and caches it on
            // disk with `DiskCacheStrategy.ALL`. A null URL hides the image view.
            if (dashboardItem.imageURL != null) {
                Glide.with(this.context)
                    .load(dashboardItem.imageURL)
                    .placeholder(placeholderResId)
                    .apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    )
                    .into(this)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindName(dashboardItem: DashboardItemBO) {
        // Starts empty and receives the name only when it is non-null. The result is always passed
        // to `bindContentDescription`, which decides whether to apply it.
        var contentDescription = ""
        dashboardItem.name?.let {
            binding.restaurantCardListNameTextView.apply {
                text = it
                contentDescription += dashboardItem.name
                setVisible()
            }
        } ?: run {
            binding.restaurantCardListNameTextView.setGone()
        }

        bindContentDescription(contentDescription)
    }

    private fun bindDistance(dashboardItem: DashboardItemBO) {
        with(binding.restaurantCardListDistanceCardView) {
            if (dashboardItem.locationBadge != null) {
                setDistanceView(dashboardItem)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindClosedState(dashboardItem: DashboardItemBO) {
        // A closed restaurant gets saturation 0 (greyscale image), shows the closed text, and has
        // rating and distance bound again. The open branch sets saturation back to 1, so a
        // recycled holder does not stay grey.
        if (dashboardItem.closedText != null) {
            with(binding) {
                restaurantCardListClosedTag.text = dashboardItem.closedText
                restaurantCardListImageView.saturation = 0F
                restaurantCardListImageView.clipToOutline = true
                bindRating(dashboardItem)
                bindDistance(dashboardItem)
                restaurantCardListClosedTag.setVisible()
            }
        } else {
            with(binding) {
                restaurantCardListImageView.saturation = 1F
                restaurantCardListImageView.clipToOutline = true
                restaurantCardListClosedTag.setGone()
            }
        }
    }

    private fun bindRating(dashboardItem: DashboardItemBO) {
        with(binding.restaurantCardListRatingCardView) {
            if (dashboardItem.ratingBadge != null) {
                setRatingView(dashboardItem)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindBackground(backgroundType: Int) {
        // Only TOP_ROUNDED and ALL_ROUNDED assign a drawable. Any other value leaves the layout's
        // current background as it is, including one set by an earlier bind.
        if (backgroundType == FoodGlobalSearchAdapter.BackgroundType.TOP_ROUNDED.type) {
            binding.restaurantCardListConstraintLayout.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_card_top_rounded)
        } else if (backgroundType == FoodGlobalSearchAdapter.BackgroundType.ALL_ROUNDED.type) {
            binding.restaurantCardListConstraintLayout.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_card_all_rounded)
        }
    }

    private fun bindContentDescription(contentDescription: String) {
        if (!contentDescription.isPresent()) {
            binding.restaurantCardListConstraintLayout.contentDescription = contentDescription
        }
    }

    // region Public
    fun bind(
        dashboardItem: DashboardItemBO,
        restaurantViewClickObserver: RestaurantViewClickObserver?,
        backgroundType: Int
    ) {
        // The base-class calls run first. `bindClosedState` runs after `bindImage`, so its
        // saturation setting is the last one applied to the image.
        bindItem(dashboardItem, restaurantViewClickObserver)
        setRecommendationSource(dashboardItem.recommendationSource)

        bindName(dashboardItem)
        bindBackground(backgroundType)
        bindImage(dashboardItem)
        bindDeliveryBadges(dashboardItem)
        bindRating(dashboardItem)
        bindDistance(dashboardItem)
        bindTags(dashboardItem.tags)
        bindClosedState(dashboardItem)

        // Stores the item on the row view so that code holding only the view can get the bound
        // item back.
        this.itemView.tag = dashboardItem
    }
}
