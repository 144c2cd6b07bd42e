/*
 * Serves nearest-ATM lookups by handing the request unchanged to the data source's
 * getNearestAtmList. Each result that flow emits is converted through mapRemoteData with
 * GetNearestAtmListMapper.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.atm.GetNearestAtmListRequest
import com.dorvano.finance.gfdashboard.data.datasource.profile.NearestAtmDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.nearest.atm.GetNearestAtmListMapper
import com.dorvano.finance.gfdashboard.domain.repository.profile.NearestAtmRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Hilt shares one instance per activity-retained component, so it outlives configuration changes.
 * Its only state is the injected data source.
 */
@ActivityRetainedScoped
class NearestAtmRepositoryImpl @Inject constructor(
    private val dataSource: NearestAtmDataSource
) : NearestAtmRepository {

    override fun loadNearestAtms(latLong: GetNearestAtmListRequest) =
        dataSource
            .getNearestAtmList(latLong)
            .map { it.mapRemoteData(GetNearestAtmListMapper) }
}
