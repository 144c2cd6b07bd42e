/*
 * Builds the payment sections UI model from a nullable response and hands each section to the
 * parent-section mapper.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.PaymentSections
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsUIModel
import javax.inject.Inject

class WaterPaymentSectionsDataMapper @Inject constructor(
    private val paymentSectionsParentDataMapper: WaterPaymentSectionsParentDataMapper,
) : UIMapper<PaymentSections?, PaymentSectionsUIModel?> {

    override fun mapToUIModel(responseModel: PaymentSections?): PaymentSectionsUIModel {
        // Never returns null, even for a null input: title stays null, showAll defaults to false
        // and sections becomes an empty mutable list.
        return PaymentSectionsUIModel(
            title = responseModel?.title,
            showAll = responseModel?.showAll ?: false,
            sections = responseModel?.sections?.map { paymentSectionsParentDataMapper.mapToUIModel(it) }
                ?.toMutableList() ?: mutableListOf()
        )
    }
}
