/*
 * Wraps CampaignApi endpoints in cold Flows that call the endpoint, convert its reply with
 * toRemoteData and run both steps on the default dispatcher from the base class's
 * dispatcherFactory. Nothing is cached or shared between calls, so each collection of a returned
 * flow sends a fresh request. One save path instead suspends, logs any exception and returns
 * nothing.
 */
package com.dorvano.finance.gfdashboard.data.datasource.campaign

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.CampaignApi
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignKvkkRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberDetailRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignKvkkResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberDetailPageResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ViewOfferDetailResponse
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The api is the only field; the injected dispatcherFactory goes to BaseRemoteDataSource, and the
 * flows below read the base class's dispatcherFactory.
 */
class CampaignsDataSource @Inject constructor(
    private val api: CampaignApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * A null interactionPoint is passed to the api as is; exceptions thrown by the call are not
     * caught here and reach the collector.
     */
    fun getCampaigns(interactionPoint: String? = null): Flow<GFRemoteData<CampaignsResponse>> = flow {
        emit(api.getCampaigns(interactionPoint))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The map is handed to the api unchanged; no keys are added or checked here.
     */
    fun getCampaignDetail(map: Map<String,String>): Flow<GFRemoteData<ViewOfferDetailResponse>> = flow {
        emit(api.getCampaignDetail(map))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Builds a CampaignRequest from the three nullable values in the order id, interactionPoint,
     * selectedButtonId; unlike saveAndForgetCampaign, a failing call surfaces to the collector.
     */
    fun saveCampaign(id: String?, interactionPoint: String?, selectedButtonId: String?): Flow<GFRemoteData<Any>> = flow {
        emit(api.saveCampaign(CampaignRequest(id, interactionPoint, selectedButtonId)))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Sends the same CampaignRequest as saveCampaign but gives the caller no result.
     */
    suspend fun saveAndForgetCampaign(id: String?, interactionPoint: String?, selectedButtonId: String?) {
        withContext(dispatcherFactory.defaultDispatcher) {
            launch {
                // Any Exception from the request is logged at level E and swallowed, so no failure
                // reaches the caller.
                try {
                    api.saveCampaign(CampaignRequest(id, interactionPoint, selectedButtonId))
                } catch (exception: Exception) {
                    GFLogger.baseLog(GFLogLevel.E, exception)
                }
            }
        }
    }

    /**
     * The caller's request object goes straight to the api; no fields are filled in here.
     */
    fun campaignMemberGetMember(request: CampaignMemberRequest):
            Flow<GFRemoteData<CampaignMemberResponse>> = flow {
        emit(api.memberGetMemberCampaign(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun campaignMemberGetMemberDetail(request: CampaignMemberDetailRequest):
            Flow<GFRemoteData<CampaignMemberDetailPageResponse>> = flow {
        emit(api.memberGetMemberCampaignDetail(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Same shape as the flows above: one api call per collection, converted and run on the default
     * dispatcher.
     */
    fun campaignKvkk(request: CampaignKvkkRequest):
            Flow<GFRemoteData<CampaignKvkkResponse>> = flow {
        emit(api.campaignKvkk(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
