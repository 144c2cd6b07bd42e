/*
 * Declares suspending calls for a rider's past trips: a paged trip list, one trip's detail, the
 * issue types that can be reported for a trip, and sending the chosen issue. Results are wrapped
 * in Resource and BaseResponse.
 */
package com.dorvano.getirtaxi.domain.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.SendReportIssueTypeBody
import com.dorvano.getirtaxi.data.model.response.ReportIssueSendResponse
import com.dorvano.getirtaxi.data.model.response.TaxiPreviousHistoryListResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.TaxiPreviousHistoryDetailResponse
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import java.util.ArrayList

interface RouteRepository {

    suspend fun getTripPreviousHistory(
        page: Int
    ): Resource<BaseResponse<TaxiPreviousHistoryListResponse?>?>?

    suspend fun getTripReportIssues(tripId: String): Resource<BaseResponse<ArrayList<ReportIssue>>>

    /**
     * Unlike the issue list fetch above, this call and the others allow null at every wrapper
     * level.
     */
    suspend fun sendTripReportIssueType(body: SendReportIssueTypeBody): Resource<BaseResponse<ReportIssueSendResponse?>?>?

    suspend fun getTripPreviousHistoryDetail(
        tripId: String
    ): Resource<BaseResponse<TaxiPreviousHistoryDetailResponse?>?>?

}
