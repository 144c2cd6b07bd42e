/*
 * Binds a restaurant loyalty row with two images, a progress view and an optional action button.
 * Taps on the row and on the button go to an OnLoyaltyClickListener.
 */
package com.dorvano.food.feature.campaigntab.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.utils.OnLoyaltyClickListener
import com.dorvano.food.common.android.customview.LoyaltyProgressView
import com.dorvano.getirfood.databinding.RowLoyaltyBinding
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class LoyaltyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var listener: OnLoyaltyClickListener? = null
    val binding = RowLoyaltyBinding.bind(itemView)

    /**
     * Records whether the action button was hidden on the last bind, so the progress view can lay
     * out to match.
     */
    private var isActionHidden = true

    fun bind(loyalty: LoyaltyItemRestaurantBO, itemClickListener: OnLoyaltyClickListener?) {
        binding.iconImageView.setImageUrl(loyalty.loyaltyIconUrl, true)
        binding.listImageView.setImageUrl(loyalty.loyaltyListImageUrl, true)

        binding.root.setOnClickListener {
            itemClickListener?.onCampaignClick(loyalty)
        }

        // With a button, its text is shown and a tap forwards that button's action. Without one,
        // the button is hidden and its click listener cleared, so no tap from a previous bind
        // stays attached.
        loyalty.listActionButton?.let {
            binding.actionButton.setTextOrHide(it.text)
            binding.actionButton.setOnClickListener { _ -> itemClickListener?.onActionClick(it.action) }
            isActionHidden = false
        } ?: run {
            binding.actionButton.setGone()
            binding.actionButton.setOnClickListener(null)
            isActionHidden = true
        }

        // Called after the button branch, so the progress view receives this bind's hidden state.
        binding.progressView.setLoyaltyAndDisplayType(
            loyalty,
            LoyaltyProgressView.DisplayType.LOYALTY_LIST,
            isActionHidden = isActionHidden
        )

        listener = itemClickListener
        itemView.tag = loyalty

        if (!loyalty.accessibilityLabel.isNullOrBlank()) {
            itemView.contentDescription = loyalty.accessibilityLabel
        }
    }
}
