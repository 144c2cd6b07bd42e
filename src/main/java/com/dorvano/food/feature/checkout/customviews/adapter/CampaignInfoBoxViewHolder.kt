/*
 * Puts a payment option's title into the description text of an information box row; other binding
 * types are ignored, and no click handler is attached.
 */
package com.dorvano.food.feature.checkout.customviews.adapter

import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.LayoutCheckoutPaymentChangeInformationBinding

class CampaignInfoBoxViewHolder(val viewBinding: ViewBinding) : BaseViewHolder<PaymentOptionBO>(viewBinding) {

    override fun bind(model: PaymentOptionBO) {
        when (viewBinding) {
            is LayoutCheckoutPaymentChangeInformationBinding -> {
                viewBinding.descriptionTextView.text = model.title
            }
        }
    }

}
