/*
 * Fills an amount row with a PaymentInfo's title and amount text.
 */
package com.dorvano.getirfood.ui.viewholder

import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.databinding.ItemFoodPaymentInfoAmountBinding
import com.dorvano.getirfood.domain.model.business.PaymentInfo

class PaymentInfoAmountViewHolder(val binding: ItemFoodPaymentInfoAmountBinding) : BaseViewHolder<PaymentInfo>(binding) {

    override fun bind(model: PaymentInfo) {
        binding.apply {
            // Both texts are set on every bind, so a reused row keeps no older values.
            titleTextView.text = model.amountTitleText
            amountTextView.text = model.amountText
        }
    }
}
