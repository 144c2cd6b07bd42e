/*
 * Pairs computed checkout amounts with a PromptModel so both travel as one UIModel.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class CheckoutAmountsResponseUIModel(
    val checkoutAmountsUIModel: CheckoutAmountsUIModel,
    val promptModel: PromptModel
) : UIModel
