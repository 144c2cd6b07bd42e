/*
 * Turns the tracking data sources' flows into domain view data: each method takes a data source's
 * flow and maps every emitted remote result through mapRemoteData with a matching mapper. The
 * dashboard methods read active orders, and the address-update methods send a code and submit a
 * new address. The send-code path also passes any restricted token to the session manager before
 * mapping. Nothing runs until a caller collects the returned flow.
 */
package com.dorvano.finance.gfdashboard.data.repository.tracking

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboard.TrackingDashboardRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboardnew.TrackingDashboardNewRequest
import com.dorvano.finance.gfdashboard.data.datasource.tracking.TrackingAddressUpdateDataSource
import com.dorvano.finance.gfdashboard.data.datasource.tracking.TrackingDashboardDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.tracking.agtaddressupdate.TrackingAddressUpdateViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.tracking.dashboard.TrackingDashboardViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.tracking.dashboardnew.TrackingDashboardNewViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingDashboardViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingDashboardNewViewData
import com.dorvano.finance.gfdashboard.domain.repository.tracking.TrackingRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class TrackingRepositoryImpl @Inject constructor(
    private val sessionManager: SessionManager,
    private val trackingDashboardDataSource: TrackingDashboardDataSource,
    private val trackingAddressUpdateDataSource: TrackingAddressUpdateDataSource
) : TrackingRepository {
    /**
     * When mapping gives no data, an empty view data with null orders is emitted in its place, so
     * collectors never see null data, while the message boxes are kept.
     */
    override fun getDashboard(req: TrackingDashboardRequest?): Flow<GFData<TrackingDashboardViewData>> =
        trackingDashboardDataSource.getActiveOrders(req = req)
            .map { it.mapRemoteData(TrackingDashboardViewDataMapper).run { GFData(data ?: TrackingDashboardViewData(orders = null), messageBoxes) } }

    /**
     * Unlike getDashboard, the mapped result is emitted as is, so its data may be null.
     */
    override fun getDashboardNew(req: TrackingDashboardNewRequest?): Flow<GFData<TrackingDashboardNewViewData>> =
        trackingDashboardDataSource.getActiveOrdersNew(req = req)
            .map { it.mapRemoteData(TrackingDashboardNewViewDataMapper) }

    override fun sendAddressUpdateCode(registrationAttemptUuid: String?): Flow<GFData<TrackingAddressUpdateSendCodeViewData>> =
        trackingAddressUpdateDataSource.sendCode(registrationAttemptUuid = registrationAttemptUuid)
            .map {
                // This runs as a side effect on every emission, before mapping, so the session
                // already holds the restricted token when the collector receives the mapped
                // result. If the response carries no token, the session is left untouched.
                it.data.restrictedToken?.let { restrictedToken ->
                    sessionManager.refreshToken(token = restrictedToken)
                }
                // The last expression of the lambda is the value the flow emits.
                it.mapRemoteData(TrackingAddressUpdateSendCodeViewDataMapper)
            }

    /**
     * Every address field is passed to the data source under the same name and unchanged, and
     * nulls included, since no check happens here.
     */
    override fun updateAddress(
        orderId: String?,
        addressType: String?,
        address: String?,
        aptNo: String?,
        floor: String?,
        doorNo: String?,
        district: String?,
        city: String?,
        description: String?
    ): Flow<GFData<TrackingAddressUpdateViewData>> =
        trackingAddressUpdateDataSource.updateAddress(
            orderId = orderId,
            addressType = addressType,
            address = address,
            aptNo = aptNo,
            floor = floor,
            doorNo = doorNo,
            district = district,
            city = city,
            description = description
        ).map {
            it.mapRemoteData(TrackingAddressUpdateViewDataMapper)
        }
}
