/*
 * Declares the tracking operations: sending an address-update code, submitting an updated address,
 * and loading two dashboard variants. Each returns a Flow of GFData-wrapped view data. Every
 * parameter is nullable, so the interface makes no field required.
 */
package com.dorvano.finance.gfdashboard.domain.repository.tracking

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboard.TrackingDashboardRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboardnew.TrackingDashboardNewRequest
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingDashboardViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingDashboardNewViewData
import kotlinx.coroutines.flow.Flow

interface TrackingRepository {
    fun sendAddressUpdateCode(
        registrationAttemptUuid: String?,
    ): Flow<GFData<TrackingAddressUpdateSendCodeViewData>>

    /**
     * The address comes in as nine separate nullable Strings rather than one object. Arguments
     * passed by position can therefore be swapped without any compile error, and named arguments
     * avoid that.
     */
    fun updateAddress(
        orderId: String?,
        addressType: String?,
        address: String?,
        aptNo: String?,
        floor: String?,
        doorNo: String?,
        district: String?,
        city: String?,
        description: String?,
    ): Flow<GFData<TrackingAddressUpdateViewData>>

    fun getDashboardNew(
        req: TrackingDashboardNewRequest?
    ): Flow<GFData<TrackingDashboardNewViewData>>

    fun getDashboard(
        req: TrackingDashboardRequest?
    ): Flow<GFData<TrackingDashboardViewData>>
}
