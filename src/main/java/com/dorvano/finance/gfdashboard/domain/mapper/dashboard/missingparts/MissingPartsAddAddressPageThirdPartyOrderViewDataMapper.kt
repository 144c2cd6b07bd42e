/*
 * Turns the missing-parts add-address response for a third-party order into view data. It carries
 * the same two outputs as the assign-courier mapper: an optional TVS key/value item and a courier
 * type found from the vendor id.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.missingparts

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressTvsItemViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierType

object MissingPartsAddAddressPageThirdPartyOrderViewDataMapper : GFMapper<MissingPartsAddAddressPageThirdPartyOrderResponse, MissingPartsAddAddressPageThirdPartyOrderViewData> {
    override fun map(response: MissingPartsAddAddressPageThirdPartyOrderResponse): MissingPartsAddAddressPageThirdPartyOrderViewData {
        // courierType comes from vendorId via toInt() and TrackingCourierType.fromVendorId. It
        // stays null when the response gives no vendorId.
        return MissingPartsAddAddressPageThirdPartyOrderViewData(
            tvsItem = response.tvsItem?.let {
                // A missing tvsItem yields null. When it is present, a null key or null value is
                // kept as null inside the item.
                MissingPartsAddAddressTvsItemViewData(
                    key = it.key?.let(String::toTextWrapper),
                    value = it.value?.let(String::toTextWrapper)
                )
            },
            courierType = response.vendorId?.toInt()?.let(TrackingCourierType.Companion::fromVendorId)
        )
    }
}
