/*
 * Binds a payment option to an add-card button row by showing the option's name and reporting row
 * taps through the inherited item click listener.
 */
package com.dorvano.common.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodAddCardButtonBinding

class AddCardPaymentOptionViewHolder(val viewBinding: ViewBinding) :
    BaseViewHolder<PaymentOptionBO>(viewBinding) {

    override fun bind(model: PaymentOptionBO) {
            (viewBinding as? ItemFoodAddCardButtonBinding)?.apply {
                // A null name leaves whatever text the recycled view already held.
                model.name?.let {nameTextView.text = it }
                root.setOnClickListener {
                    onItemClickListener?.invoke(model)
                }
            }
    }
}
