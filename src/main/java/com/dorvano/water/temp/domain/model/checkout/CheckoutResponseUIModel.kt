/*
 * Pairs the checkout data with a PromptModel so that both come back together as one UIModel.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class CheckoutResponseUIModel(
        val checkoutUIModel: CheckoutUIModel,
        val promptModel: PromptModel
) : UIModel
