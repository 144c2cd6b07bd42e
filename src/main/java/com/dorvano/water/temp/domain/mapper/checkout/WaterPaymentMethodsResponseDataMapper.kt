/*
 * Turns a nullable payment-methods network response into its UI model. The nested data payload
 * goes to the injected payment-methods mapper, and the prompt model is built from the whole
 * response through toPromptModel.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.common.network.toPromptModel
import com.dorvano.water.core.data.model.response.checkout.WaterPaymentMethodsResponse
import com.dorvano.water.temp.domain.model.checkout.PaymentMethodsResponseUIModel
import javax.inject.Inject

class WaterPaymentMethodsResponseDataMapper @Inject constructor(
    private val paymentMethodsDataMapper: WaterPaymentMethodsDataMapper,
) : UIMapper<WaterPaymentMethodsResponse?, PaymentMethodsResponseUIModel?> {

    override fun mapToUIModel(responseModel: WaterPaymentMethodsResponse?): PaymentMethodsResponseUIModel? {
        // A null response gives back null, not an empty model, so callers must handle the missing
        // case themselves.
        return responseModel?.let {
            PaymentMethodsResponseUIModel(
                paymentMethodsUIModel = paymentMethodsDataMapper.mapToUIModel(it.data),
                promptModel = it.toPromptModel()
            )
        }

    }

}
