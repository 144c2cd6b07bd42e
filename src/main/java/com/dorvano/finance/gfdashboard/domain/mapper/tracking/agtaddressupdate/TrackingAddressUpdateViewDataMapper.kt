/*
 * Produces a TrackingAddressUpdateViewData for the address update response using only its
 * no-argument constructor. None of the response's fields are read, so the result does not depend
 * on the response content.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.tracking.agtaddressupdate

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate.TrackingAddressUpdateResponse
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateViewData

@StabilityInferred(parameters = 1)
object TrackingAddressUpdateViewDataMapper : GFMapper<TrackingAddressUpdateResponse, TrackingAddressUpdateViewData> {

    override fun map(response: TrackingAddressUpdateResponse): TrackingAddressUpdateViewData {
        return TrackingAddressUpdateViewData()
    }
}
