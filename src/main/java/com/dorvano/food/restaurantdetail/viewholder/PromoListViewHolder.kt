/*
 * Binds a promotions section: a title that hides when absent, and a nested list whose
 * PromoListAdapter renders each RestaurantDetailPromotion as a card. The outer holder hands its
 * click callback down through the adapter to each card, which reports the promo's chevron action
 * and detail when tapped. Each card picks a one-line or two-line title layout depending on whether
 * a short description exists.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.components.SpacingItemDecoration
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.RestaurantDetailPromotion
import com.dorvano.food.restaurantdetail.databinding.ItemPromoBinding
import com.dorvano.food.restaurantdetail.databinding.ItemPromoListBinding
import com.zaltario.extensions.setBackgroundTintWithDefault
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class PromoListViewHolder(
    val binding: ItemPromoListBinding,
    private val promoClickListener: (DeeplinkActionBO?, RestaurantDetailPromotion.Detail?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sectionTitle: String?, items: List<RestaurantDetailPromotion>) {
        binding.sectionTitleTextView.setTextOrHide(sectionTitle)

        binding.promoRecyclerView.apply {
            // Rebinding a recycled holder reaches this line again, so the check keeps a single
            // spacing decoration instead of stacking a new 8 dp gap on every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(dpToPx(SPACING_DP), 0))
            }
            // A fresh adapter on each bind replaces the previous list as a whole.
            adapter = PromoListAdapter(items, promoClickListener)
        }
    }

    class PromoListAdapter(
        val items: List<RestaurantDetailPromotion>,
        val promoClickListener: (DeeplinkActionBO?, RestaurantDetailPromotion.Detail?) -> Unit
    ) : RecyclerView.Adapter<PromoListAdapter.ViewHolder>() {

        class ViewHolder(
            val binding: ItemPromoBinding,
            val promoClickListener: (DeeplinkActionBO?, RestaurantDetailPromotion.Detail?) -> Unit
        ) : RestaurantDetailPromoViewHolder(binding) {

            override fun bind(item: RestaurantDetailPromotion?) {
                // A null item leaves the card showing whatever it showed before.
                val promo = item ?: return

                binding.root.setBackgroundTintWithDefault(
                    promo.backgroundColor,
                    R.attr.colorPrimary
                )
                binding.root.setOnClickListener {
                    // The action is null when the promo has no chevron button; the detail is
                    // passed either way.
                    promoClickListener.invoke(promo.chevronButton?.action, promo.detail)
                }

                // Without a description the title may take two lines, centered vertically. With
                // one, the title is cut to a single line so the description fits below it.
                if (promo.shortDescription.isNullOrBlank()) {
                    binding.titleTextView.maxLines = 2
                    binding.titleTextView.gravity = Gravity.CENTER_VERTICAL
                    binding.descriptionTextView.setGone()
                } else {
                    binding.titleTextView.maxLines = 1
                    binding.titleTextView.gravity = Gravity.START
                    binding.descriptionTextView.setVisible()
                    binding.descriptionTextView.text = promo.shortDescription
                }

                binding.titleTextView.text = promo.title
                binding.promoImage.setImageUrl(promo.imageUrl, requestOptions = RequestOptions().b())
                bindChevron(
                    binding.chevronLayout,
                    binding.chevronAnimationView,
                    binding.chevronText,
                    promo.chevronButton
                )
            }
        }

        /**
         * Every card shares the one click callback given to the adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemPromoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding, promoClickListener)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * Card spacing in dp, converted to pixels by dpToPx before use.
         */
        private const val SPACING_DP: Int = 8
    }
}
