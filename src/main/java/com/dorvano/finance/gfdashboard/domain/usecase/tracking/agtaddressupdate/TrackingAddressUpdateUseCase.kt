/*
 * Sends one tracking repository update for an order's new address and returns the repository's
 * flow of wrapped view data. The address arrives split into type, street, apartment, floor, door,
 * district, city and a free-text description. Params is unpacked field by field, so the repository
 * takes named arguments rather than this nested type.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.tracking.agtaddressupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateViewData
import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class TrackingAddressUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: TrackingRepository
) : BaseRequestUseCase<TrackingAddressUpdateUseCase.Params,
        TrackingAddressUpdateViewData>(dispatcher = dispatcher) {

    /**
     * All nine fields are nullable and unchecked here, so null values pass straight through.
     */
    data class Params(
        val orderId: String?,
        val addressType: String?,
        val address: String?,
        val aptNo: String?,
        val floor: String?,
        val doorNo: String?,
        val district: String?,
        val city: String?,
        val description: String?
    )

    override fun build(req: Params): Flow<GFData<TrackingAddressUpdateViewData>> {
        /**
         * Named arguments keep each same-typed string matched to its parameter, even if the
         * repository orders them differently. A field added to Params must also be added here, or
         * it is dropped.
         */
        return repository.updateAddress(
            orderId = req.orderId,
            addressType = req.addressType,
            address = req.address,
            aptNo = req.aptNo,
            floor = req.floor,
            doorNo = req.doorNo,
            district = req.district,
            city = req.city,
            description = req.description
        )
    }
}
