/*
 * Bundles payment methods with a prompt model so both travel as one UIModel.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.UIModel

data class PaymentMethodsResponseUIModel(
    val paymentMethodsUIModel: PaymentMethodsUIModel,
    val promptModel: PromptModel
) : UIModel
