/*
 * Gives the domain layer two missing-parts operations. Each one passes its request unchanged to
 * DashboardMissingPartsDataSource and converts every GFData the data source emits through
 * mapRemoteData, using the mapper that matches the call. The two methods share no state and can be
 * called in any order. Hilt keeps one instance per activity-retained scope, so it outlives
 * configuration changes.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.missingparts

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderRequest
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.missingparts.DashboardMissingPartsDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.missingparts.MissingPartsRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class MissingPartsRepositoryImpl @Inject constructor(
    private val dashboardMissingPartsDataSource: DashboardMissingPartsDataSource
) : MissingPartsRepository {

    /**
     * The request object is handed straight to assignCourierAndTvs, and that data source call
     * decides how it is sent. Each result is mapped to the courier-and-TVs view data.
     */
    override fun getMissingPartsAssignCourierAndTvs(req: MissingPartsAddAddressAssignCourierAndTvsRequest): Flow<GFData<MissingPartsAddAddressAssignCourierAndTvsViewData>> {
        return dashboardMissingPartsDataSource.assignCourierAndTvs(req)
            .map { it.mapRemoteData(MissingPartsAddAddressAssignCourierAndTvsViewDataMapper) }
    }

    /**
     * Follows the same pattern through thirdPartyOrder with its own third-party order mapper. The
     * mapping happens per emission, only once the Flow is collected.
     */
    override fun getMissingPartsThirdPartyOrder(req: MissingPartsAddAddressPageThirdPartyOrderRequest): Flow<GFData<MissingPartsAddAddressPageThirdPartyOrderViewData>> {
        return dashboardMissingPartsDataSource.thirdPartyOrder(req)
            .map { it.mapRemoteData(MissingPartsAddAddressPageThirdPartyOrderViewDataMapper) }
    }
}
