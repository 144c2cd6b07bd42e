/*
 * Binds a payment option into a selectable row: an icon chosen by type, the radio selection state
 * and the title, with the number text always hidden. A tap on an option that is already selected
 * is ignored, so the listener from BaseViewHolder fires only when the selection would change.
 */
package com.dorvano.common.ui.viewholder

import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.LayoutPaymentOptionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class MobilexpressPaymentOptionViewHolder(viewBinding: LayoutPaymentOptionBinding) :
    BaseViewHolder<PaymentOptionBO>(viewBinding) {

    val binding = viewBinding

    override fun bind(model: PaymentOptionBO) {
        // The icon is looked up from the option type, with empty strings for the other two
        // arguments.
        binding.layoutpaymentoptionIconImageView.setImageResource(
            CommonHelperImpl.getPaymentOptionIcon(
                model.type,
                "",
                ""
            )
        )
        binding.layoutpaymentoptionGaRadioButton.isSelected = model.isSelected
        binding.layoutpaymentoptionGaRadioButton.setVisible()

        // When the title has no text, the name view keeps whatever it already showed.
        if (model.title.hasText())
            binding.layoutpaymentoptionNameTextView.text = model.title

        binding.layoutpaymentoptionNameTextView.setTextColor(binding.root.context.getOnPrimaryContainerAltColor())
        binding.layoutpaymentoptionNoTextView.setGone()
        binding.root.setOnClickListener {
            // Uses the model captured at bind time, so the check reflects its isSelected value
            // when the tap happens.
            if (!model.isSelected) {
                onItemClickListener?.invoke(model)
            }
        }
    }
}
