/*
 * Forwards each suspend call for trip history and issue reports to RemoteDataSource and returns
 * its Resource-wrapped BaseResponse unchanged. Paging, errors and validation are left to the data
 * source and the callers.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.getirtaxi.data.model.request.SendReportIssueTypeBody
import com.dorvano.getirtaxi.data.model.response.ReportIssueSendResponse
import com.dorvano.getirtaxi.data.model.response.TaxiPreviousHistoryListResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.TaxiPreviousHistoryDetailResponse
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import com.dorvano.getirtaxi.domain.repository.RouteRepository

import java.util.ArrayList

import javax.inject.Inject

class RouteRepositoryImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) :
    RouteRepository {
    /**
     * The page number goes to the remote history call unchanged; its starting value and page size
     * are decided by RemoteDataSource.
     */
    override suspend fun getTripPreviousHistory(page: Int): Resource<BaseResponse<TaxiPreviousHistoryListResponse>> {
        return remoteDataSource.getPreviousTripHistory(page)
    }

    /**
     * Takes a non-null trip id, unlike CampaignRepositoryImpl.getTripCampaigns, so callers must
     * resolve the id before calling.
     */
    override suspend fun getTripPreviousHistoryDetail(tripId: String): Resource<BaseResponse<TaxiPreviousHistoryDetailResponse>> {
        return remoteDataSource.getPreviousTripHistoryDetail(tripId)
    }

    /**
     * Returns the issue types for one trip as a java.util.ArrayList of ReportIssue. Fetching the
     * list and sending a report are separate calls, and nothing here links them.
     */
    override suspend fun getTripReportIssues(tripId: String): Resource<BaseResponse<ArrayList<ReportIssue>>> {
        return remoteDataSource.getTripReportIssues(tripId)
    }

    /**
     * Sends the SendReportIssueTypeBody exactly as the caller built it; no field is checked or
     * filled in here.
     */
    override suspend fun sendTripReportIssueType(body: SendReportIssueTypeBody): Resource<BaseResponse<ReportIssueSendResponse>> {
        return remoteDataSource.sendTripReportIssueType(body)
    }
}
