/*
 * Maps payment methods data by handing its payment sections to the injected sections mapper and
 * wrapping the result in a UI model.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.PaymentMethodsData
import com.dorvano.water.temp.domain.model.checkout.PaymentMethodsUIModel
import javax.inject.Inject

class WaterPaymentMethodsDataMapper @Inject constructor(
        private val paymentSectionsDataMapper: WaterPaymentSectionsDataMapper
) : UIMapper<PaymentMethodsData, PaymentMethodsUIModel> {

    override fun mapToUIModel(responseModel: PaymentMethodsData?): PaymentMethodsUIModel {
        // The sections are passed on even when the payload is null, so the sections mapper
        // receives null in that case.
        val paymentSections = paymentSectionsDataMapper.mapToUIModel(responseModel?.paymentSections)

        return PaymentMethodsUIModel(paymentSections)
    }
}
