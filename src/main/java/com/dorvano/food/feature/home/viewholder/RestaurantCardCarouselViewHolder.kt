/*
 * Binds one restaurant card in a carousel from a DashboardItemBO. The constructor sizes the card
 * to a fraction of the screen width and registers the holder as the card's click handler. bind
 * stores the item, fills in a missing source name, then runs one step per field. Each step shows
 * its view when the value is present and hides it otherwise, so a recycled card never keeps
 * content from an earlier item. A click reads the stored item and reports its id, adapter position
 * and tracking fields.
 */
package com.dorvano.food.feature.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.GetirApplicationTemp
import com.dorvano.food.feature.home.adapter.RestaurantCarouselRecyclerViewAdapter
import com.dorvano.food.util.DefaultPlaceholder
import com.dorvano.getirfood.databinding.RestaurantCardCarouselViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.Tag
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class RestaurantCardCarouselViewHolder(
    internal val binding: RestaurantCardCarouselViewBinding,
    var updateListener: RestaurantCarouselRecyclerViewAdapter.OnUpdateListener,
    var itemClickListener: OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, DefaultPlaceholder {

    /**
     * Set by bind. A click before the first bind does nothing.
     */
    private var dashboardItem: DashboardItemBO? = null

    init {
        // Runs once when the holder is created, not on each bind. Example: a 1080px screen × 0.8
        // gives 864px, and toInt truncates any fraction.
        applyCardWidth()
        binding.constraintLayout.setOnClickListener(this)
    }

    private fun bindTags(tags: List<Tag>?) {
        // Only a null list hides the badges. An empty list still leaves the view visible.
        // Animations are switched off on every bind.
        tags?.let {
            binding.badgesRecyclerView.apply {
                setTagList(it)
                this.itemAnimator = null
                this.isNestedScrollingEnabled = false
                this.layoutAnimation = null
            }
            binding.badgesRecyclerView.setVisible()
        } ?: binding.badgesRecyclerView.setGone()
    }

    private fun bindDeliveryBadges(dashboardItem: DashboardItemBO) {
        // At most two delivery badges are shown. With three badges the third is ignored; with one,
        // the second view is hidden.
        if (!dashboardItem.deliveryBadges.isNullOrEmpty()) {

            binding.deliveryOptionsFirst.let {
                it.setData(
                    dashboardItem.deliveryBadges!![0]
                )
                it.setVisible()
            }

            if (dashboardItem.deliveryBadges!!.size > 1) {
                binding.deliveryOptionsSecond.let {
                    it.setData(dashboardItem.deliveryBadges!![1])
                    it.setVisible()
                }
            } else {
                binding.deliveryOptionsSecond.setGone()
            }
        } else {
            binding.deliveryOptionsSecond.setGone()
            binding.deliveryOptionsFirst.setGone()
        }
    }

    private fun fillSourceName(
        dashboardItem: DashboardItemBO,
        dashboardItemTitle: String?,
    ) {
        // This changes the passed item itself. A title fills sourceName only when sourceName is
        // null, so an existing source name is kept and later clicks report whichever value is set.
        if (dashboardItem.sourceName == null && dashboardItemTitle != null) {
            dashboardItem.sourceName = dashboardItemTitle
        }
    }

    fun bind(dashboardItem: DashboardItemBO, dashboardItemTitle: String?) {
        this.dashboardItem = dashboardItem

        fillSourceName(
            dashboardItem = dashboardItem,
            dashboardItemTitle = dashboardItemTitle,
        )

        bindName(dashboardItem)
        bindImage(dashboardItem)
        bindRating(dashboardItem)
        bindDeliveryBadges(dashboardItem)
        bindDistance(dashboardItem)
        bindSponsoredText(dashboardItem)
        bindTags(dashboardItem.tags)

        // Exposes the bound item on the item view itself.
        itemView.tag = dashboardItem
    }

    private fun applyCardWidth() {
        val constraintLayout = binding.constraintLayout
        val layoutParams = constraintLayout.layoutParams
        layoutParams.width =
            (GetirApplicationTemp.getInstance().screenWidth * CARD_WIDTH_RATIO).toInt()
    }

    override fun onClick(v: View) {
        // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
        // attached to adapter data.
        dashboardItem?.let { dashboardItem ->
            itemClickListener?.onRestaurantItemClick(
                dashboardItem.id,
                absoluteAdapterPosition,
                dashboardItem.sourceName,
                dashboardItem.recommendationSource,
                dashboardItem.adTrackingId,
            )
        }
    }

    private fun bindDistance(dashboardItem: DashboardItemBO) {
        if (dashboardItem.locationBadge != null) {
            binding.distanceCardView.setDistanceView(dashboardItem.locationBadge)
            binding.distanceCardView.setVisible()
        } else {
            binding.distanceCardView.setGone()
        }
    }

    private fun bindImage(dashboardItem: DashboardItemBO) {
        with(binding.imageView) {
            // Clips the image to the view's outline so it follows the card's shape.
            clipToOutline = true
            if (dashboardItem.imageURL.isNullOrEmpty().not()) {
                // DiskCacheStrategy.ALL caches both the source image and the decoded result on
                // disk.
                val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                Glide.with(context)
                    .load(dashboardItem.imageURL)
                    .placeholder(placeholderResId)
                    .apply(requestOptions)
                    .into(this)
                setVisible()
            } else {
                setGone()
            }
        }
    }

    private fun bindName(dashboardItem: DashboardItemBO) {
        // Only null hides the name. An empty string still shows an empty, visible text view.
        if (dashboardItem.name != null) {
            binding.nameTextView.text = dashboardItem.name
            binding.nameTextView.setVisible()
        } else {
            binding.nameTextView.setGone()
        }
    }

    private fun bindRating(dashboardItem: DashboardItemBO) {
        if (dashboardItem.ratingBadge != null) {
            binding.ratingCardView.setRatingView(dashboardItem.ratingBadge)
            binding.ratingCardView.setVisible()
        } else {
            binding.ratingCardView.setGone()
        }
    }

    private fun bindSponsoredText(dashboardItem: DashboardItemBO) {
        // Same rule as the name: only null hides the label.
        if (dashboardItem.sponsoredText != null)
        {
            binding.sponsoredTextView.text = dashboardItem.sponsoredText
            binding.sponsoredTextView.setVisible()
        } else {
            binding.sponsoredTextView.setGone()
        }
    }

    companion object {
        /**
         * Share of the screen width given to each card's width.
         */
        private const val CARD_WIDTH_RATIO = 0.8
    }
}
