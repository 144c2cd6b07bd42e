/*
 * Exposes the hub dashboard to the domain layer. It takes the data source's stream of GFData
 * results and converts each emitted value with mapRemoteData and HubDashboardViewDataMapper, so
 * callers receive HubDashboardData rather than the remote model.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.hub

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.datasource.dashboard.hub.HubDashboardDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.hub.HubDashboardViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.hub.HubDashboardRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class HubDashboardRepositoryImpl @Inject constructor(
    private val hubDashboardDataSource: HubDashboardDataSource,
) : HubDashboardRepository {

    /**
     * Nothing runs until the returned Flow is collected. From then on, map transforms every
     * emission one at a time, in the order the data source emits them.
     */
    override fun getHubDashboard(): Flow<GFData<HubDashboardData>> {
        return hubDashboardDataSource.getHubDashboard()
            .map { it.mapRemoteData(HubDashboardViewDataMapper) }
    }
}
