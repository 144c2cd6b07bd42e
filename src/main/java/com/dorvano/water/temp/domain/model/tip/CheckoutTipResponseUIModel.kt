/*
 * Pairs a checkout tip model with a PromptModel so both travel together as one non-null UIModel
 * value.
 */
package com.dorvano.water.temp.domain.model.tip

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class CheckoutTipResponseUIModel(
    val checkoutTipUIModel: CheckoutTipUIModel,
    val promptModel: PromptModel,
) : UIModel
