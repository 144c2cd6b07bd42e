/*
 * Aggregates profile screen data: a required header plus optional quick transactions, info model
 * list and top info model, marked Stable for Compose skipping.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData

@Stable
data class ProfileMainModel(
    val header: ProfileHeaderModel,
    val transactions: QuickTransactionsViewData?,
    val infoModels: DashboardInfoModelList?,
    val topInfoModel: GenericInfoModelViewData?
) {
    /**
     * Empty companion object gives extension functions a place to attach as ProfileMainModel
     * members.
     */
    companion object
}
