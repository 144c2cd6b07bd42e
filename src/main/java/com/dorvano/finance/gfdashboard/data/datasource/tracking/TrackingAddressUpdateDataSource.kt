/*
 * Exposes two tracking endpoints as flows of GFRemoteData: one sends a code for a registration
 * attempt, the other submits a changed address for an order. Each method packs its arguments into
 * a request object and hands the TrackingApi call to the inherited apiFlow, which builds the
 * returned flow. The two methods share no state and need no call order.
 */
package com.dorvano.finance.gfdashboard.data.datasource.tracking

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.TrackingApi
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate.TrackingAddressUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate.TrackingAddressUpdateRequestAddressItem
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate.TrackingAddressUpdateResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Gets TrackingApi and DispatcherFactory by constructor injection, and passes the factory straight
 * to the base class.
 */
class TrackingAddressUpdateDataSource @Inject constructor(
    val api: TrackingApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * A null uuid is not rejected here; it is forwarded as-is in the request.
     */
    fun sendCode(
        registrationAttemptUuid: String?
    ): Flow<GFRemoteData<TrackingAddressUpdateSendCodeResponse>> = apiFlow {
        api.sendCode(
            TrackingAddressUpdateSendCodeRequest(
                registrationAttemptUuid = registrationAttemptUuid
            )
        )
    }

    fun updateAddress(
        orderId: String?,
        addressType: String?,
        address: String?,
        aptNo: String?,
        floor: String?,
        doorNo: String?,
        district: String?,
        city: String?,
        description: String?
    ): Flow<GFRemoteData<TrackingAddressUpdateResponse>> = apiFlow {
        // All eight nullable fields are copied unchecked into one nested address item, with no
        // validation or trimming here.
        val addressItem = TrackingAddressUpdateRequestAddressItem(
            addressType = addressType,
            address = address,
            aptNo = aptNo,
            floor = floor,
            doorNo = doorNo,
            district = district,
            city = city,
            description = description
        )
        // The request pairs the order id with that single address item.
        api.updateAddress(
            TrackingAddressUpdateRequest(
                orderId = orderId,
                address = addressItem
            )
        )
    }
}
