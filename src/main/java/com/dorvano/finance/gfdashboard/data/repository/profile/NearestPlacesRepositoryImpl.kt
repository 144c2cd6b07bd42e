/*
 * Serves nearest-branch lookups by passing the request unchanged to the data source's
 * getBranchList. Each emitted result is converted through mapRemoteData with
 * GetNearestBranchListMapper.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.branch.GetNearestBranchListRequest
import com.dorvano.finance.gfdashboard.data.datasource.profile.NearestPlacesDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.nearest.branch.GetNearestBranchListMapper
import com.dorvano.finance.gfdashboard.domain.repository.profile.NearestPlacesRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps a single instance per activity-retained component, which survives configuration
 * changes. Nothing mutable is held beyond the data source.
 */
@ActivityRetainedScoped
class NearestPlacesRepositoryImpl @Inject constructor(
    private val nearestPlacesDataSource: NearestPlacesDataSource
): NearestPlacesRepository {

    /**
     * The returned flow is the data source's flow with the mapper applied to each element.
     */
    override fun loadNearestBranches(req: GetNearestBranchListRequest) =
        nearestPlacesDataSource
            .getBranchList(req)
            .map { it.mapRemoteData(GetNearestBranchListMapper) }
}
