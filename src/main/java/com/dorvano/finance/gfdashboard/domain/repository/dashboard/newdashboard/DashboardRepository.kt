/*
 * Declares the main dashboard's data sources: the initial load, the lead message boxes, detail
 * lookups per product type, FX data, history, and communication-area content. Each call returns a
 * Flow of GFData, so loading results and failures arrive through that wrapper. The four product
 * detail methods share one result type, so callers can treat them alike.
 */
package com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAccountRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAllOrderedCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardBNPLRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCardRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLoanRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardOtherCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData

import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    fun getMainDashboardInit(): Flow<GFData<MainDashboardInitViewData>>

    /**
     * The list is nullable, so implementations must accept a missing list as well as an empty one.
     */
    fun getLeadMessageBoxes(messageBoxes: List<MessageBoxResponse>?): Flow<GFData<MainDashboardLeadMessageBoxesViewData>>

    /**
     * Card, loan, account and BNPL details all return DashboardProductDetailWrapper. Each product
     * type has its own request class.
     */
    fun getCardDetail(req: DashboardCardRequest): Flow<GFData<DashboardProductDetailWrapper>>

    fun getLoanDetail(req: DashboardLoanRequest): Flow<GFData<DashboardProductDetailWrapper>>

    fun getAccountDetail(req: DashboardAccountRequest): Flow<GFData<DashboardProductDetailWrapper>>

    fun getBnplDetail(req: DashboardBNPLRequest): Flow<GFData<DashboardProductDetailWrapper>>

    /**
     * This takes no request, unlike the product detail calls.
     */
    fun getFxData(): Flow<GFData<DashboardFxViewData>>

    fun getHistory(): Flow<GFData<DashboardHistoryViewData>>

    /**
     * This returns the same DashboardInfoModelList type as getAllOrderedCommAreaInfo, but it is
     * built from a different request.
     */
    fun getCommAreaInfo(req: DashboardCommAreaRequest): Flow<GFData<DashboardInfoModelList>>

    /**
     * This returns a data-layer response type, not a view-data model as the other methods do.
     */
    fun getOtherCommArea(req: DashboardOtherCommAreaRequest): Flow<GFData<DashboardOtherCommAreaResponse>>

    fun getAllOrderedCommAreaInfo(req: DashboardAllOrderedCommAreaRequest): Flow<GFData<DashboardInfoModelList>>
}
