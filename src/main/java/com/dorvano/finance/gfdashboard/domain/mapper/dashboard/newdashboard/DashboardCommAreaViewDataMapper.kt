package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardCommAreaResponse

/**
 * Unlike the all-ordered mapper, this one returns null when no list is present.
 */
object DashboardCommAreaViewDataMapper : GFMapper<DashboardCommAreaResponse, DashboardInfoModelList?> {

    override fun map(response: DashboardCommAreaResponse): DashboardInfoModelList? {
        val simpleList: MutableList<GenericInfoModelViewData> = mutableListOf()
        // forEach returns Unit, never null, so the elvis fires only when commAreaList is null.
        // An empty list still returns an object with an empty infoModelList.
        response.commAreaList?.let { list ->
            list.forEach { item ->
                simpleList.add(GenericInfoModelViewDataMapper.map(item))
            }
        } ?: return null

        return DashboardInfoModelList(
            list = simpleList
        )
    }
}
