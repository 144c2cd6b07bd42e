/*
 * Binds a payment option to a LayoutPaymentOptionBinding row with a fixed shape: icon, tinted name
 * and radio button are shown, while the card number and item button are hidden. A tap on the row
 * reports the model through onItemClickListener, but only when the option is not already selected.
 */
package com.dorvano.common.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.LayoutPaymentOptionBinding
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible

class IstCardPaymentOptionViewHolder(val viewBinding: ViewBinding) :
    BaseViewHolder<PaymentOptionBO>(viewBinding) {

    override fun bind(model: PaymentOptionBO) {
        (viewBinding as? LayoutPaymentOptionBinding)?.apply {
            layoutpaymentoptionIconImageView.setImageResource(
                CommonHelperImpl.getPaymentOptionIcon(
                    model.type,
                    model.cardNo,
                    ""
                )
            )
            layoutpaymentoptionNameTextView.text = model.name
            // The name colour comes from the theme through the context, so it follows the current
            // theme.
            layoutpaymentoptionNameTextView.setTextColor(root.context.getOnPrimaryContainerAltColor())
            // Visibility is set explicitly on every bind so a reused row never keeps visibility
            // left by a previous model.
            layoutpaymentoptionNoTextView.gone()
            layoutpaymentoptionItemButton.gone()
            layoutpaymentoptionIconImageView.visible()
            layoutpaymentoptionGaRadioButton.setSelected(model.isSelected)

            layoutpaymentoptionGaRadioButton.visible()

            root.setOnClickListener {
                // Skipping selected rows means reselecting the current option produces no
                // callback.
                if (!model.isSelected) {
                    onItemClickListener?.invoke(model)
                }
            }
        }
    }
}
