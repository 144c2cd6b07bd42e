/*
 * Copies an address update response into DebitAddAddressModel field for field. The object is
 * internal, so only code in its own module can use it.
 */
package com.dorvano.finance.gfcards.domain.mapper.updateAddress

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.UpdateAddressResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitAddAddressModel

internal object UpdateAddressMapper: GFMapper<UpdateAddressResponse, DebitAddAddressModel>{
    /**
     * with(response) lets each field be read by its bare name; no value is changed or checked, so
     * nulls pass straight through.
     */
    override fun map(response: UpdateAddressResponse) = with(response) {
        DebitAddAddressModel(
            requestId = requestId,
            courierType = courierType,
            estimatedDeliveryTimeTitle = estimatedDeliveryTimeTitle,
            estimatedDeliveryTimeValue = estimatedDeliveryTimeValue,
            warningMessage = warningMessage
        )
    }
}
