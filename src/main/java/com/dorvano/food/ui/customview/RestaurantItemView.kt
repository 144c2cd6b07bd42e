/*
 * Fills a restaurant preview card from a RestaurantItemBO. The public setRestaurantDetails hands
 * each field of the model to a private setter, and each setter fills one child view of the
 * inflated layout. Most setters show their view when data is present and set it gone when the data
 * is null or has no value. The name is the exception: a null name leaves whatever text the view
 * already had. A null restaurant hides the whole card.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.databinding.ItemRestaurantPreviewBinding
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.dorvano.getirfood.domain.model.business.RestaurantItemBO
import com.dorvano.getirfood.domain.model.business.Tag
import com.zaltario.extensions.hasValue
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class RestaurantItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), DefaultPlaceholder {

    /**
     * Inflated with this view as the parent, so the layout's children are added directly to this
     * ConstraintLayout.
     */
    var binding: ItemRestaurantPreviewBinding =
        ItemRestaurantPreviewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null badge hides the distance view, so a card with no location badge takes up no space for
     * it.
     */
    private fun setRestaurantDistanceView(locationBadge: RestaurantCardCommonBadge?) {
        val restaurantDistanceView = binding.restaurantDistance
        locationBadge?.let {
            restaurantDistanceView.setDistanceView(it)
            restaurantDistanceView.setVisible()
        } ?: kotlin.run { restaurantDistanceView.setGone() }
    }

    /**
     * Only a null list hides the tags; a non-null empty list still makes the tag list visible.
     */
    private fun setRestaurantTags(tags: List<Tag>?) {
        val restaurantTagsRecyclerView = binding.restaurantBadges
        tags?.let {
            restaurantTagsRecyclerView.setTagList(it)
            // Item animations, layout animation and nested scrolling are turned off so the tags
            // appear statically and do not scroll as a nested child of an outer scrolling parent.
            restaurantTagsRecyclerView.itemAnimator = null
            restaurantTagsRecyclerView.isNestedScrollingEnabled = false
            restaurantTagsRecyclerView.layoutAnimation = null
            restaurantTagsRecyclerView.setVisible()
        } ?: kotlin.run { restaurantTagsRecyclerView.setGone() }
    }

    /**
     * At most two badges are shown. For example, three badges fill both slots and the third is
     * ignored, while one badge fills the first slot and hides the second.
     */
    private fun setRestaurantsDeliveryOptions(deliveryBadges: List<RestaurantCardCommonBadge>?) {
        if (deliveryBadges.isNullOrEmpty()) {
            binding.firstDeliveryOption.setGone()
            binding.secondDeliveryOption.setGone()
        } else {
            binding.firstDeliveryOption.setData(deliveryBadges[0])
            binding.firstDeliveryOption.setVisible()
            if (deliveryBadges.size > 1) {
                binding.secondDeliveryOption.setData(deliveryBadges[1])
                binding.secondDeliveryOption.setVisible()
            } else {
                binding.secondDeliveryOption.setGone()
            }
        }
    }

    private fun setRestaurantsImage(restaurantImage: String?) {
        val restaurantImageView = binding.restaurantImage
        // Set on every call, even when the image ends up hidden, so the image is clipped to its
        // view outline.
        restaurantImageView.clipToOutline = true
        if (restaurantImage.hasValue()) {
            // DiskCacheStrategy.ALL caches both the original and the transformed image on disk.
            val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            // The placeholder resource comes from the DefaultPlaceholder interface and is shown
            // until the load finishes.
            Glide.with(restaurantImageView.context)
                .load(restaurantImage)
                .placeholder(placeholderResId)
                .apply(requestOptions)
                .into(restaurantImageView)
            restaurantImageView.setVisible()
        } else {
            restaurantImageView.setGone()
        }
    }

    private fun setRestaurantsName(restaurantName: String?) {
        // No else branch, so a null name keeps the previous text.
        restaurantName?.let { binding.restaurantName.text = it }
    }

    private fun setRestaurantsRatingView(restaurantRatingBadge: RestaurantCardCommonBadge?) {
        val restaurantsRateView = binding.restaurantRate
        restaurantRatingBadge?.let {
            restaurantsRateView.setRatingView(it)
            restaurantsRateView.setVisible()
        } ?: kotlin.run { restaurantsRateView.setGone() }
    }

    private fun setRestaurantsSponsoredText(sponsoredText: String?) {
        val sponsoredRestaurantTextView = binding.sponsoredRestaurantText
        if (sponsoredText.hasValue()) {
            sponsoredRestaurantTextView.text = sponsoredText
            sponsoredRestaurantTextView.setVisible()
        } else {
            sponsoredRestaurantTextView.setGone()
        }
    }

    /**
     * A null restaurant sets this view gone, but a later non-null call never makes it visible
     * again.
     */
    fun setRestaurantDetails(restaurant: RestaurantItemBO?) {
        restaurant?.let {
            setRestaurantsName(it.name)
            setRestaurantsImage(it.imageURL)
            setRestaurantsRatingView(it.ratingBadge)
            setRestaurantsDeliveryOptions(it.deliveryBadges)
            setRestaurantDistanceView(it.locationBadge)
            setRestaurantsSponsoredText(it.sponsoredText)
            setRestaurantTags(it.tags)
        } ?: this.setGone()
    }
}
