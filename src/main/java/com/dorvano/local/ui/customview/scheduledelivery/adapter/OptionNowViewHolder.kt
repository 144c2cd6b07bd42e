/*
 * Binds an on-demand delivery option row and forwards taps on it to the shared click listener.
 */
package com.dorvano.local.ui.customview.scheduledelivery.adapter

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.dorvano.local.ui.customview.scheduledelivery.DeliveryTimeOptionsView
import com.dorvano.local.ui.customview.scheduledelivery.OptionUiModel
import com.dorvano.local.ui.databinding.LocalItemDeliveryTimeOptionsNowBinding
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.spamProtectedClick

class OptionNowViewHolder(
        private val binding: LocalItemDeliveryTimeOptionsNowBinding,
        private val listener: DeliveryTimeOptionsView.DeliveryTimeOptionClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Click handlers are set again on every bind so they capture the item now shown, because a
     * recycled holder is rebound to other items. The disabled overlay is visible only when the
     * item is disabled, but both the radio button and the whole row still call onOptionSelected
     * with this item.
     */
    fun bind(deliveryTime: OptionUiModel) {
        binding.apply {
            disabledView.isGone = deliveryTime.isDisabled.not()
            titleTextView.setTextOrHide(deliveryTime.title)
            descriptionTextView.setTextOrHide(deliveryTime.description)
            scheduleTimeRadioButton.isSelected = deliveryTime.isSelected
            scheduleTimeRadioButton.spamProtectedClick { listener.onOptionSelected(deliveryTime) }
            root.spamProtectedClick { listener.onOptionSelected(deliveryTime) }
        }
    }
}
