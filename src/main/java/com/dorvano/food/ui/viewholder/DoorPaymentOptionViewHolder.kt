/*
 * Binds a pay-at-door payment option to its row. An inactive option gets a dimmed icon and a
 * visible overlay. The icon loads through Glide, with a card logo as the placeholder. A tap is
 * passed to the click listener only when the option is active and not already selected.
 */
package com.dorvano.food.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodDoorPaymentOptionBinding
import com.dorvano.getirfood.util.FoodHelperImpl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class DoorPaymentOptionViewHolder(val viewBinding: ViewBinding) :
    BaseViewHolder<PaymentOptionBO>(viewBinding) {

    /**
     * Alpha values use the 0 to 255 range, so 127 draws the icon at about half opacity.
     */
    private val enabledImageAlpha = 255
    private val disabledImageAlpha = 127

    override fun bind(model: PaymentOptionBO) {
        (viewBinding as? ItemFoodDoorPaymentOptionBinding)?.let {
            if (model.isActive) {
                it.iconImageView.imageAlpha = enabledImageAlpha
                it.disabledOverlayView.setGone()
            } else {
                it.iconImageView.imageAlpha = disabledImageAlpha
                it.disabledOverlayView.setVisible()
            }
            it.nameTextView.text = model.name
            it.gaRadioButton.isSelected = model.isSelected
            // The placeholder is chosen from the option's type, card number and brand name, and
            // stays in place if the image URL does not load.
            Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                .load(model.imageURL)
                .placeholder(
                    FoodHelperImpl.resolveCardLogo(
                        model.type,
                        model.cardNo,
                        model.brandName
                    )
                )
                .into(it.iconImageView)
            it.root.setOnClickListener {
                // Taps on a selected or inactive option are ignored, so the listener never sees a
                // re-selection or a disabled choice.
                if (!model.isSelected && model.isActive) onItemClickListener?.invoke(model)
            }
        }
    }
}
