/*
 * Binds a scheduled delivery option row, which adds a badge and a change-time button that appears
 * only for the selected option.
 */
package com.dorvano.local.ui.customview.scheduledelivery.adapter

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.dorvano.local.ui.customview.scheduledelivery.DeliveryTimeOptionsView
import com.dorvano.local.ui.customview.scheduledelivery.OptionUiModel
import com.dorvano.local.ui.databinding.LocalItemDeliveryTimeOptionsScheduledBinding
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.spamProtectedClick

class OptionScheduledViewHolder(
        private val binding: LocalItemDeliveryTimeOptionsScheduledBinding,
        private val listener: DeliveryTimeOptionsView.DeliveryTimeOptionClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(deliveryTime: OptionUiModel) {
        // A disabled item returns before any view is touched, so it sets no text, selection state
        // or click handler.
        if (deliveryTime.isDisabled) return
        binding.apply {
            titleTextView.setTextOrHide(deliveryTime.title)
            descriptionTextView.setTextOrHide(deliveryTime.description)
            newBadgeTextView.setTextOrHide(deliveryTime.badgeText)
            scheduleTimeRadioButton.isSelected = deliveryTime.isSelected
            // For example, isSelected true shows the button and false hides it; tapping it calls
            // onChangeTimeSelected, while the radio button and the row call onOptionSelected.
            changeTimeTextViewButton.isGone = deliveryTime.isSelected.not()
            changeTimeTextViewButton.spamProtectedClick(PROTECTION_CLICK_DURATION) { listener.onChangeTimeSelected(deliveryTime) }
            scheduleTimeRadioButton.spamProtectedClick(PROTECTION_CLICK_DURATION) { listener.onOptionSelected(deliveryTime) }
            root.spamProtectedClick(PROTECTION_CLICK_DURATION) { listener.onOptionSelected(deliveryTime) }
        }
    }

    companion object {
        /**
         * Passed to every spamProtectedClick call in bind.
         */
        const val PROTECTION_CLICK_DURATION = 3000L
    }
}
