/*
 * Maps each communication-area entry of the ordered response through
 * GenericInfoModelViewDataMapper into a DashboardInfoModelList and keeps the response order.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardAllOrderedCommAreaResponse

object DashboardAllOrderedCommAreaViewDataMapper : GFMapper<DashboardAllOrderedCommAreaResponse, DashboardInfoModelList> {

    override fun map(response: DashboardAllOrderedCommAreaResponse): DashboardInfoModelList {
        // Starts empty, so a null commArea yields an empty infoModelList.
        val simpleList: MutableList<GenericInfoModelViewData> = mutableListOf()
        // Entries are mapped one by one and appended, so three entries give three view data items
        // in the same order. Unlike DashboardCommAreaViewDataMapper, the result here is never
        // null.
        response.commArea?.let { list ->
            list.forEach { item ->
                simpleList.add(GenericInfoModelViewDataMapper.map(item))
            }
        }

        return DashboardInfoModelList(
            list = simpleList
        )
    }
}
