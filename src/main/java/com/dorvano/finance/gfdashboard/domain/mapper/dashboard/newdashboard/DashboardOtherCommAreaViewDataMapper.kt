/*
 * Pass-through mapper that lets the other comm area response fit the GFMapper shape.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse

object DashboardOtherCommAreaViewDataMapper :
    GFMapper<DashboardOtherCommAreaResponse, DashboardOtherCommAreaResponse> {

    override fun map(response: DashboardOtherCommAreaResponse): DashboardOtherCommAreaResponse {
        // No copy is made: the caller gets back the same instance it passed in.
        return response
    }
}
