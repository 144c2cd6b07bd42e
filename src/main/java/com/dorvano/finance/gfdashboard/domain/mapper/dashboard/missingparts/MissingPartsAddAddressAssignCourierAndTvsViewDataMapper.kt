/*
 * Turns the missing-parts add-address response for the assign-courier case into view data. It
 * gives an optional key/value TVS item and a courier type found from the vendor id.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.missingparts

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressTvsItemViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierType

object MissingPartsAddAddressAssignCourierAndTvsViewDataMapper : GFMapper<MissingPartsAddAddressAssignCourierAndTvsResponse, MissingPartsAddAddressAssignCourierAndTvsViewData> {
    override fun map(response: MissingPartsAddAddressAssignCourierAndTvsResponse): MissingPartsAddAddressAssignCourierAndTvsViewData {
        // When vendorId is null, courierType is null. Otherwise vendorId is passed through toInt()
        // before TrackingCourierType.fromVendorId resolves it.
        return MissingPartsAddAddressAssignCourierAndTvsViewData(
            tvsItem = response.tvsItem?.let {
                // Built only when tvsItem is present. Its key and value are each wrapped on their
                // own, so either can be null while the other is set.
                MissingPartsAddAddressTvsItemViewData(
                    key = it.key?.let(String::toTextWrapper),
                    value = it.value?.let(String::toTextWrapper)
                )
            },
            courierType = response.vendorId?.toInt()?.let(TrackingCourierType.Companion::fromVendorId)
        )
    }
}
