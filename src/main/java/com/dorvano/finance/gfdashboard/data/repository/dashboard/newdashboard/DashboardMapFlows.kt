package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardAllOrderedCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.GFDashboardFXResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardInitResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLeadMessageBoxesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardLoginInfoResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import kotlinx.coroutines.flow.Flow

internal fun Flow<GFRemoteData<MainDashboardLeadMessageBoxesResponse>>.mapLeadMessageBoxes(
    messageBoxes: List<MessageBoxResponse>?
): Flow<GFData<MainDashboardLeadMessageBoxesViewData>> = DashboardLeadMessageBoxesFlow(this, messageBoxes)

internal fun Flow<GFRemoteData<MainDashboardProductDetailResponse>>.mapMainDashboardCard(
    repository: DashboardRepositoryImpl
): Flow<GFData<DashboardProductDetailWrapper>> = MainDashboardCardMapFlow(this, repository)

internal fun Flow<GFRemoteData<MainDashboardProductDetailResponse>>.mapMainDashboardAccount(
    repository: DashboardRepositoryImpl
): Flow<GFData<DashboardProductDetailWrapper>> = MainDashboardAccountMapFlow(this, repository)

internal fun Flow<GFRemoteData<MainDashboardProductDetailResponse>>.mapMainDashboardLoan(
    repository: DashboardRepositoryImpl
): Flow<GFData<DashboardProductDetailWrapper>> = MainDashboardLoanMapFlow(this, repository)

internal fun Flow<GFRemoteData<MainDashboardProductDetailResponse>>.mapMainDashboardBnpl(
    repository: DashboardRepositoryImpl
): Flow<GFData<DashboardProductDetailWrapper>> = MainDashboardBNPLMapFlow(this, repository)

internal fun Flow<GFRemoteData<MainDashboardInitResponse>>.mapDashboardInit(
    repository: DashboardRepositoryImpl
): Flow<GFData<MainDashboardInitViewData>> = DashboardInitFlow(this, repository)

internal fun Flow<GFRemoteData<DashboardCommAreaResponse>>.mapDashboardCommArea(): Flow<GFData<DashboardInfoModelList>> =
    DashboardCommAreaFlow(this)

internal fun Flow<GFRemoteData<DashboardOtherCommAreaResponse>>.mapOtherCommArea(): Flow<GFData<DashboardOtherCommAreaResponse>> =
    OtherCommAreaMapFlow(this)

internal fun Flow<GFRemoteData<DashboardAllOrderedCommAreaResponse>>.mapDashboardAllOrderedCommArea(): Flow<GFData<DashboardInfoModelList>> =
    DashboardAllOrderedCommAreaFlow(this)

internal fun Flow<GFRemoteData<MainDashboardLoginInfoResponse>>.mapLoginInfo(): Flow<GFData<DashboardHistoryViewData>> =
    LoginInfoMapFlow(this)

internal fun Flow<GFRemoteData<GFDashboardFXResponse>>.mapFx(): Flow<GFData<DashboardFxViewData>> =
    DashboardFxFlow(this)
