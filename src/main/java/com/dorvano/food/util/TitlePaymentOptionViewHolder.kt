/*
 * Writes the model's title and subtitle into a header row. If the binding is another type, the as?
 * cast gives null and both assignments are skipped.
 */
package com.dorvano.food.util

import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodTitlePaymentOptionBinding

class TitlePaymentOptionViewHolder(val viewBinding: ViewBinding) : BaseViewHolder<PaymentOptionBO>(viewBinding) {
    override fun bind(model: PaymentOptionBO) {
        with(viewBinding as? ItemFoodTitlePaymentOptionBinding){
            this?.titleText?.text = model.title
            this?.subtitleText?.text = model.subtitle
        }
    }
}
