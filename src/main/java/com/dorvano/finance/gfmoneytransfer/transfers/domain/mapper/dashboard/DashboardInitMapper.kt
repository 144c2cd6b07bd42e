/*
 * Builds the transfer dashboard model from its init response by starting from a default
 * DashboardInitModel and replacing fields through copy. The Kolas and Swift drawer sections go
 * through their own mappers, and each registered transfer goes through RegisteredTransferMapper.
 * The flags and the search key are filled in last.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.dashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredTransferMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.dashboard.DashboardInitModel

object DashboardInitMapper :
    GFMapper<DashboardInitResponse, DashboardInitModel> {
    override fun map(response: DashboardInitResponse): DashboardInitModel {
        // Declared var because each optional drawer section replaces it with a copy. A null drawer
        // response or a null mapper result leaves that field at its default.
        var dashboardInitModel = DashboardInitModel()

        response.kolasDrawerTypes?.let {
            DashboardKolasDrawerTypesMapper.map(it)?.let { kolasDrawerTypes ->
                dashboardInitModel = dashboardInitModel.copy(kolasDrawerTypes = kolasDrawerTypes)
            }
        }

        response.swiftDrawerTypes?.let {
            DashboardSwiftDrawerTypesMapper.map(it)?.let { swiftDrawerTypes ->
                dashboardInitModel = dashboardInitModel.copy(swiftDrawerTypes = swiftDrawerTypes)
            }
        }

        // Keeps only entries whose isFrequent passes orFalse, maps them, then sorts ascending by
        // orderNo with a missing orderNo counted as 0. sortedBy is stable, so orders null, 2, 0
        // come out as null, 0, 2, because null and 0 tie and keep response order.
        val frequentRegisteredTransferModelList =
            response.registeredTransferList?.filter {
                it.isFrequent.orFalse()
            }?.map {
                RegisteredTransferMapper.map(it)
            }?.sortedBy {
                it.orderNo ?: 0
            }

        // Holds every entry, frequent ones included, unsorted and in response order. A null
        // registeredTransferList makes both lists null.
        val allRegisteredTransferModelList =
            response.registeredTransferList?.map {
                RegisteredTransferMapper.map(it)
            }

        // The final copy keeps the drawer fields set above and adds the two lists, which stay null
        // when the response list is null.
        return dashboardInitModel.copy(
            frequentRegisteredTransfer = frequentRegisteredTransferModelList,
            allRegisteredTransfer = allRegisteredTransferModelList,
            showAllReceiverButton = response.showAllReceiverButton.orFalse(),
            searchInputLocaliseKey = response.searchInputLocaliseKey?.let {
                it.toTextWrapper()
            },
            isEditable = response.isEditable.orFalse()
        )
    }
}
