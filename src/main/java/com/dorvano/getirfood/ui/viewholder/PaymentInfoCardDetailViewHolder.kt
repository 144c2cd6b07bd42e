/*
 * Fills a card detail row from PaymentInfo: card icon through Glide, card name, amount, and a card
 * number line shown only when a number exists.
 */
package com.dorvano.getirfood.ui.viewholder

import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.databinding.ItemFoodPaymentInfoCardDetailBinding
import com.dorvano.getirfood.domain.model.business.PaymentInfo
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class PaymentInfoCardDetailViewHolder(val binding: ItemFoodPaymentInfoCardDetailBinding) : BaseViewHolder<PaymentInfo>(binding) {

    override fun bind(model: PaymentInfo) {
        binding.apply {
            // The placeholder comes from the payment method and card number and shows while
            // imageUrl loads.
            Glide.with(GetirApplicationTemp.getInstance()).load(model.imageUrl).placeholder(CommonHelperImpl.getPaymentMethodIcon(model.paymentMethod, model.cardNo)).into(cardImageView)

            cardNameTextView.text = model.cardName
            amountTextView.text = model.amountText

            // Null and empty both count as no number; the line is then gone, taking no space, and
            // its text is left unset.
            val hasCreditCardNumber = model.cardNo.isNullOrEmpty().not()
            if (hasCreditCardNumber) {
                paymentInfoCardNoTextView.text = model.cardNo
                paymentInfoCardNoTextView.setVisible()
            } else {
                paymentInfoCardNoTextView.setGone()
            }

        }
    }
}
