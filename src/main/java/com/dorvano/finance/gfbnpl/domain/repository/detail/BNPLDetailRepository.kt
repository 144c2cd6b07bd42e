/*
 * Declares two separate detail lookups, each with its own data.api request; neither takes the
 * other's result as input.
 */
package com.dorvano.finance.gfbnpl.domain.repository.detail

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderRequest
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

import kotlinx.coroutines.flow.Flow

interface BNPLDetailRepository {

    /**
     * Constants arrive as a domain model, BNPLDetailModel.
     */
    fun fetchDetailConstants(request: DetailConstantsRequest): Flow<GFData<BNPLDetailModel>>

    /**
     * Returns DashboardProductViewData, a view type from the components module, directly instead
     * of a domain model.
     */
    fun fetchDetailHeader(request: DetailHeaderRequest): Flow<GFData<DashboardProductViewData>>
}
