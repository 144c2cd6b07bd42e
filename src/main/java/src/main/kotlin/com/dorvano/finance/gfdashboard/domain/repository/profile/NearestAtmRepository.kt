/*
 * Declares a single query for nearby ATMs that returns map view data as a Flow.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.atm.GetNearestAtmListRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData
import kotlinx.coroutines.flow.Flow

interface NearestAtmRepository {
    /**
     * The parameter is named latLong, but its type is the full ATM list request model.
     */
    fun loadNearestAtms(latLong: GetNearestAtmListRequest): Flow<GFData<NearestAtmMapViewData>>
}
