/*
 * Binds an online payment option to its row: name, optional card number and balance, selection
 * state, delete icon and icon image. The card number and balance rows are shown only when hasText
 * returns true for them. Taps on the delete icon go to the delete listener, and taps on the row go
 * to the click listener. Unlike the door payment holder, a row tap is forwarded whatever the
 * option's active or selected state.
 */
package com.dorvano.food.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodOnlinePaymentOptionBinding
import com.dorvano.getirfood.util.FoodHelperImpl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class OnlinePaymentOptionViewHolder(val viewBinding: ViewBinding) :
    BaseViewHolder<PaymentOptionBO>(viewBinding) {

    /**
     * If the binding is not ItemFoodOnlinePaymentOptionBinding, the row is left unbound and no
     * listeners are set.
     */
    override fun bind(model: PaymentOptionBO) {
        (viewBinding as? ItemFoodOnlinePaymentOptionBinding)?.let { idBinding ->
            // Type 15 shows the without-card payment label instead of the option name
            if (model.type == 15) {
                idBinding.itemfoodonlineNameTextView.text =
                    itemView.context.getString(R.string.without_card_payment_text)
            } else {
                idBinding.itemfoodonlineNameTextView.text = model.name
            }
            if (model.cardNo.hasText()) {
                idBinding.itemfoodonlineCardNoTextView.setVisible()
                idBinding.itemfoodonlineCardNoTextView.text = model.cardNo
            } else {
                idBinding.itemfoodonlineCardNoTextView.setGone()
            }
            if (model.balance.hasText()) {
                idBinding.itemfoodonlineBalanceTextView.setVisible()
                idBinding.itemfoodonlineBalanceTextView.text = model.balance
            } else {
                idBinding.itemfoodonlineBalanceTextView.setGone()
            }
            idBinding.itemfoodonlineGaRadioButton.isSelected = model.isSelected
            // When isDeleteIconHide is true the icon is gone, so its delete listener cannot
            // receive taps.
            if (model.isDeleteIconHide) idBinding.itemfoodonlineDeleteImageView.setGone() else idBinding.itemfoodonlineDeleteImageView.setVisible()
            // The image uses the application context, and the placeholder is a card logo picked
            // from the type, card number and brand name.
            Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                .load(model.imageURL)
                .placeholder(
                    FoodHelperImpl.resolveCardLogo(
                        model.type,
                        model.cardNo,
                        model.brandName
                    )
                )
                .into(idBinding.itemfoodonlineIconImageView)
            // The listeners are set again on each bind, which replaces any listener captured for
            // an earlier model.
            idBinding.itemfoodonlineDeleteImageView.setOnClickListener { onItemDeleteListener?.invoke(model) }
            // No check of isSelected or isActive here, so tapping an already selected or inactive
            // option still calls the listener.
            idBinding.root.setOnClickListener { onItemClickListener?.invoke(model) }
        }
    }
}
