/*
 * Binds one payment option row: the model fills the title and arrow tap, while three caller-set
 * properties drive the radio button's visibility, tap action and selected state, so set them
 * before bind.
 */
package com.dorvano.getirfood.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodChoosePaymentOptionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class ChoosePaymentOptionViewHolder(val viewBinding: ViewBinding) : BaseViewHolder<PaymentOptionBO>(viewBinding) {
    var radioVisible = false
    var unchecked = false
    var clickAction: () -> Unit = ::doNothing

    override fun bind(model: PaymentOptionBO) {
        // Any other binding type makes bind return with no view changed.
        with(viewBinding as? ItemFoodChoosePaymentOptionBinding ?: return) {
            model.title?.let { titleTextView.text = it }
            rightArrowImageView.setOnClickListener { onItemClickListener?.invoke(model) }

            with(gaRadioButton) {
                if (radioVisible) setVisible() else setGone()
                setOnClickListener { clickAction() }
                // Selected unless unchecked is true, so the default draws it selected.
                isSelected = unchecked.not()
            }
        }
    }

    private fun doNothing() = Unit
}
