/*
 * Writes the model's masterPassEnableInfoText into the info text view. If the binding is not an
 * ItemFoodMasterpassInfoBinding, the as? cast gives null and nothing is set.
 */
package com.dorvano.food.util

import androidx.viewbinding.ViewBinding
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodMasterpassInfoBinding

class MasterpassInfoViewHolder(val viewBinding: ViewBinding): BaseViewHolder<PaymentOptionBO>(viewBinding) {
    override fun bind(model: PaymentOptionBO) {
        with(viewBinding as? ItemFoodMasterpassInfoBinding){
            this?.infoText?.text = model.masterPassEnableInfoText
        }
    }
}
