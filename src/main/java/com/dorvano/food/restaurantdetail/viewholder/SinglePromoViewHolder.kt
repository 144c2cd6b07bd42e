/*
 * Binds one promotion banner into its row: a tinted background, a title with an optional
 * description, an image and a chevron button drawn by the parent class's bindChevron.
 * bindWithSectionTitle sets or hides the section heading and then calls bindPromotion, which does
 * nothing when the promotion is null.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.view.Gravity
import com.bumptech.glide.request.RequestOptions
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.dorvano.food.restaurantdetail.databinding.ItemSinglePromoBinding
import com.zaltario.extensions.setBackgroundTintWithDefault
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class SinglePromoViewHolder(
    private val binding: ItemSinglePromoBinding,
    private val promoClickListener: (DeeplinkActionBO?, RestaurantDetailPromotion.Detail?) -> Unit
) : RestaurantDetailPromoViewHolder(binding) {

    override fun bindPromotion(item: RestaurantDetailPromotion?) {
        // A null item leaves the previous content and click listener in place.
        val promotion = item ?: return

        // The theme attribute colorPrimary is passed as the default next to the promotion's color.
        binding.promoLayout.setBackgroundTintWithDefault(
            promotion.backgroundColor,
            R.attr.colorPrimary
        )

        binding.root.setOnClickListener {
            // The whole row passes the chevron's action, which is null when there is no chevron
            // button, together with the promotion detail.
            promoClickListener(promotion.chevronButton?.action, promotion.detail)
        }
        // With no description, the title gets two lines centered vertically; with a description,
        // the title is cut to one line at the start and the description fills the space below.
        if (promotion.shortDescription.isNullOrBlank()) {
            binding.descriptionTextView.setGone()
            binding.titleTextView.maxLines = 2
            binding.titleTextView.gravity = Gravity.CENTER_VERTICAL
        } else {
            binding.titleTextView.maxLines = 1
            binding.titleTextView.gravity = Gravity.START
            // The description has to be made visible again here because a recycled view may have
            // hidden it in an earlier bind.
            binding.descriptionTextView.setVisible()
            binding.descriptionTextView.text = promotion.shortDescription
        }
        binding.titleTextView.text = promotion.title
        binding.promoImage.setImageUrl(
            imageUrl = promotion.imageUrl,
            requestOptions = RequestOptions().b()
        )

        bindChevron(
            binding.chevronLayout,
            binding.chevronAnimationView,
            binding.chevronText,
            promotion.chevronButton
        )
    }

    fun bindWithSectionTitle(sectionTitle: String?, item: RestaurantDetailPromotion?) {
        binding.sectionTitleTextView.setTextOrHide(sectionTitle)
        bindPromotion(item)
    }
}
