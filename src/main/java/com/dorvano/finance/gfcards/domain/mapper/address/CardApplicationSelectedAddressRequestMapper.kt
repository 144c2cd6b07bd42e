package com.dorvano.finance.gfcards.domain.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressSelectedAddressRequest
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData

/**
 * Turns the chosen address view data back into the request body. Title and info wrappers are sent
 * as plain strings through rawValue, or as null when absent.
 */
object CardApplicationSelectedAddressRequestMapper :
    GFMapper<DobProductInitAddressViewData, CardApplicationSetAddressSelectedAddressRequest> {

    override fun map(response: DobProductInitAddressViewData): CardApplicationSetAddressSelectedAddressRequest {
        return CardApplicationSetAddressSelectedAddressRequest(
            complete = response.complete,
            eta = response.eta,
            formattedAddress = response.formattedAddress,
            getirCourierViable = response.getirCourierViable,
            id = response.id,
            info = response.info?.rawValue(),
            title = response.title?.rawValue(),
            latitude = response.latitude,
            longitude = response.longitude,
            city = response.city,
            district = response.district,
            postalCode = response.postalCode
        )
    }
}
