package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue

import android.os.Looper
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.request.SendReportIssueTypeBody
import com.dorvano.getirtaxi.data.model.response.ReportIssueSendResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSourceImpl
import com.dorvano.getirtaxi.data.repository.RouteRepositoryImpl
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.GetIssueTypesUseCase
import com.dorvano.getirtaxi.domain.usecase.previoustriphistory.SendIssueUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviousTripReportIssueViewModelTest {

    private var sendAnswer: NetworkResponse<BaseResponse<ReportIssueSendResponse>> = NetworkResponse.Success(BaseResponse(null, null))
    private val sent = mutableListOf<SendReportIssueTypeBody>()
    private val api = Proxy.newProxyInstance(TaxiApiService::class.java.classLoader, arrayOf(TaxiApiService::class.java)) { _, m, args ->
        check(m.name == "sendTripReportIssueType") { m.name }
        sent += args[0] as SendReportIssueTypeBody
        sendAnswer
    } as TaxiApiService
    private val local = Proxy.newProxyInstance(LocalDataSource::class.java.classLoader, arrayOf(LocalDataSource::class.java)) { _, m, _ ->
        error("no local call expected: ${m.name}")
    } as LocalDataSource
    private val texts = Proxy.newProxyInstance(ResourceHelper::class.java.classLoader, arrayOf(ResourceHelper::class.java)) { _, m, args ->
        if (m.name == "getStringByName") "<${args[0]}>" else throw UnsupportedOperationException(m.name)
    } as ResourceHelper

    private val viewModel = RouteRepositoryImpl(local, RemoteDataSourceImpl(api)).let {
        PreviousTripReportIssueViewModel(GetIssueTypesUseCase(it, Dispatchers.Unconfined), SendIssueUseCase(it, Dispatchers.Unconfined), texts)
    }

    private fun send(tripId: String, issue: Int): ReportIssueEvent {
        viewModel.sendReportIssuesType(tripId, issue)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    @Test
    fun aSentIssueShowsTheServersPopupOrTheDefaultThankYou() {
        sendAnswer = NetworkResponse.Success(BaseResponse(ReportIssueSendResponse(null, "Thanks", "We will check", "Close"), null))
        val custom = (send("trip-4", 2) as ReportIssueEvent.ReportIssueSend).promptModel!!
        assertEquals(SendReportIssueTypeBody("trip-4", 2), sent.single())
        assertEquals("Thanks", custom.dialog?.title)
        assertEquals("We will check", custom.dialog?.message)
        assertEquals("Close", custom.dialog?.positiveButton?.text)
        assertEquals(0, custom.code)

        sendAnswer = NetworkResponse.Success(BaseResponse(null, null))
        val default = (send("trip-4", 3) as ReportIssueEvent.ReportIssueSend).promptModel!!
        assertEquals("<gt_send_report_issue_success_title>", default.dialog?.title)
        assertEquals("<gt_send_report_issue_success_message>", default.dialog?.message)
        assertEquals("<gadialog_buttonOK>", default.dialog?.positiveButton?.text)
    }

    @Test
    fun aRejectedIssueShowsTheErrorAndASelectionMarksOnlyOneIssue() {
        sendAnswer = NetworkResponse.Failure(Error(code = 409, errorType = ErrorType.Server.HandledException))
        assertEquals(409, (send("trip-4", 1) as ReportIssueEvent.Failure).promptModel.code)

        val issues = listOf(ReportIssue("Late", true), ReportIssue("Rude", false), ReportIssue("Route", false))
        assertEquals(2, viewModel.selectReportIssue(issues, 2))
        val shown = viewModel.state.value as ReportIssueEvent.ReportIssuePageItemGet
        assertEquals(listOf(false, false, true), shown.result?.map { it.isSelected })
        assertNull(shown.promptModel)
    }
}
