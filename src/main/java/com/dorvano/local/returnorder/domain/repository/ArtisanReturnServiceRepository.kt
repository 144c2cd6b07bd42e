/*
 * Declares the remote operations on an artisan return order that the use cases call: set the
 * delivery service, fetch or set a changed slot, cancel, read details, create a return request and
 * fetch the info needed to create one. Every method is a suspend function returning a Flow of
 * Resource around a BaseResponse, so a caller must be inside a coroutine to obtain the flow and
 * then collect it to receive results.
 */
package com.dorvano.local.returnorder.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.data.model.request.ArtisanGetCreateReturnInfoRequest
import com.dorvano.local.returnorder.data.model.request.ArtisanSetDeliveryServiceRequest
import com.dorvano.local.returnorder.data.model.response.ArtisanCreateReturnRequestResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanEmptyBodyResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanGetCreateReturnInfoResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanSetDeliveryServiceResponse
import kotlinx.coroutines.flow.Flow

interface ArtisanReturnServiceRepository {
    /**
     * Sends the chosen delivery service for the return identified by returnId.
     */
    suspend fun setReturnDeliveryService(
        returnId: String,
        requestBody: ArtisanSetDeliveryServiceRequest,
    ): Flow<Resource<BaseResponse<ArtisanSetDeliveryServiceResponse>>>

    /**
     * Takes only the return id and yields the same response type as setReturnDeliveryService.
     */
    suspend fun changeSlot(
        returnId: String,
    ): Flow<Resource<BaseResponse<ArtisanSetDeliveryServiceResponse>>>

    /**
     * Reuses the create-request body type to submit a new slot, and the response carries no body.
     */
    suspend fun setChangeSlot(
        returnId: String,
        requestBody: ArtisanCreateReturnRequestRequest
    ): Flow<Resource<BaseResponse<ArtisanEmptyBodyResponse>>>

    /**
     * Yields an empty-body response, so callers can only tell success from failure.
     */
    suspend fun setCancelReturn(
        returnId: String,
    ): Flow<Resource<BaseResponse<ArtisanEmptyBodyResponse>>>

    suspend fun getReturnDetail(
        returnId: String,
    ): Flow<Resource<BaseResponse<ArtisanReturnDetailResponse>>>

    suspend fun createReturnRequest(
        returnId: String,
        requestBody: ArtisanCreateReturnRequestRequest,
    ): Flow<Resource<BaseResponse<ArtisanCreateReturnRequestResponse>>>

    /**
     * The only operation not keyed by a return id, because everything it needs travels in the
     * request body.
     */
    suspend fun getReturnInfoRequest(
        requestBody: ArtisanGetCreateReturnInfoRequest,
    ): Flow<Resource<BaseResponse<ArtisanGetCreateReturnInfoResponse>>>
}
