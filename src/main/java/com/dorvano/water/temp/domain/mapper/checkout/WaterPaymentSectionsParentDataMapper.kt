/*
 * Maps one payment section group to its UI model with no dependencies, copying options into a new
 * mutable list.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.PaymentSectionsParent
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsParentUIModel
import javax.inject.Inject

class WaterPaymentSectionsParentDataMapper @Inject constructor() :
    UIMapper<PaymentSectionsParent?, PaymentSectionsParentUIModel?> {

    override fun mapToUIModel(responseModel: PaymentSectionsParent?): PaymentSectionsParentUIModel {
        // A null input still produces a model with title null, type 0 and an empty mutable options
        // list.
        return PaymentSectionsParentUIModel(
            title = responseModel?.title,
            type = responseModel?.type ?: 0,
            options = responseModel?.options?.toMutableList() ?: mutableListOf(),
        )
    }
}
