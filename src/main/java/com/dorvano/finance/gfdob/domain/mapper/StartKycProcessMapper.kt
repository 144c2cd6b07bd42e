/*
 * Builds the KYC start model from the response, passing most values straight through and
 * converting delivery type, courier type and delivery product type into their component and domain
 * types through their lookup functions.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryType
import com.dorvano.finance.gfdob.data.api.model.response.StartKycProcessResponse
import com.dorvano.finance.gfdob.domain.model.DeliveryType
import com.dorvano.finance.gfdob.domain.model.StartKycProcessModel

internal object StartKycProcessMapper : GFMapper<StartKycProcessResponse, StartKycProcessModel> {

    override fun map(response: StartKycProcessResponse) =
        StartKycProcessModel(
            verificationType = response.verificationType,
            deliveryType = response.deliveryType?.let { AddressDeliveryType.fromType(it) },
            durationInMinutes = response.durationInMinutes,
            durationInDaysText = response.durationInDays,
            courierType = DeliveryType.fromName(response.courierType),
            getirFinanceSessionToken = response.getirFinanceSessionToken,
            deliveryProductType = AddressDeliveryProductType.fromType(response.deliveryProductType),
            shouldShowBottomSheet = response.shouldShowBottomSheet,
        )
}
