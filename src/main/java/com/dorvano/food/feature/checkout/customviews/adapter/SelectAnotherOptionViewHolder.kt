/*
 * Shows the option's title on a selectable row and passes row taps to the item click listener; in
 * the error sheet such a tap becomes SelectAnotherPaymentOption.
 */
package com.dorvano.food.feature.checkout.customviews.adapter

import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodCheckoutSelectableViewBinding

class SelectAnotherOptionViewHolder(val viewBinding: ViewBinding) : BaseViewHolder<PaymentOptionBO>(viewBinding) {

    override fun bind(model: PaymentOptionBO) {
        when (viewBinding) {
            is ItemFoodCheckoutSelectableViewBinding -> {
                viewBinding.selectTextView.text = model.title
                viewBinding.root.setOnClickListener {
                    onItemClickListener?.invoke(model)
                }
            }
        }
    }

}
