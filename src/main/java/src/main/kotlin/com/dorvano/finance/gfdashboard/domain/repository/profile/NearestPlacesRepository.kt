/*
 * Its only operation loads nearby branches from a branch list request and returns map view data as
 * a Flow of GFData.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.branch.GetNearestBranchListRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData
import kotlinx.coroutines.flow.Flow

interface NearestPlacesRepository {
    fun loadNearestBranches(req: GetNearestBranchListRequest): Flow<GFData<NearestBranchMapViewData>>
}
