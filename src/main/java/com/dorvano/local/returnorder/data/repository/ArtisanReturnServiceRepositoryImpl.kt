/*
 * Connects the return-order domain repository to the network service: every override passes its
 * arguments unchanged to the matching ReturnOrderService call and turns the result into a Flow of
 * Resource-wrapped BaseResponse with networkResponseToFlow. No state is kept between calls, so the
 * methods can run in any order and share only the injected service.
 */
package com.dorvano.local.returnorder.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.returnorder.data.model.request.ArtisanCreateReturnRequestRequest
import com.dorvano.local.returnorder.data.model.request.ArtisanGetCreateReturnInfoRequest
import com.dorvano.local.returnorder.data.model.request.ArtisanSetDeliveryServiceRequest
import com.dorvano.local.returnorder.data.model.response.ArtisanCreateReturnRequestResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanEmptyBodyResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanGetCreateReturnInfoResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.data.model.response.ArtisanSetDeliveryServiceResponse
import com.dorvano.local.returnorder.data.service.ReturnOrderService
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ArtisanReturnServiceRepositoryImpl @Inject constructor(
    private val returnOrderService: ReturnOrderService
) : ArtisanReturnServiceRepository {
    /**
     * Takes only the return id, and its result uses the same response model as
     * setReturnDeliveryService.
     */
    override suspend fun changeSlot(returnId: String): Flow<Resource<BaseResponse<ArtisanSetDeliveryServiceResponse>>> {
        return returnOrderService.changeSlot(returnId).networkResponseToFlow()
    }

    override suspend fun createReturnRequest(
        returnId: String,
        requestBody: ArtisanCreateReturnRequestRequest
    ): Flow<Resource<BaseResponse<ArtisanCreateReturnRequestResponse>>> {
        // The id and body go to the service in the order it declares them.
        return returnOrderService.createReturnRequest(
            returnId,
            requestBody
        ).networkResponseToFlow()
    }

    override suspend fun getReturnDetail(returnId: String): Flow<Resource<BaseResponse<ArtisanReturnDetailResponse>>> {
        return returnOrderService.getReturnDetail(returnId).networkResponseToFlow()
    }

    /**
     * Unlike the other calls, no return id is passed, so everything the service gets travels in
     * the request body.
     */
    override suspend fun getReturnInfoRequest(requestBody: ArtisanGetCreateReturnInfoRequest): Flow<Resource<BaseResponse<ArtisanGetCreateReturnInfoResponse>>> {
        return returnOrderService.getReturnInfoRequest(requestBody).networkResponseToFlow()
    }

    /**
     * The result is typed with ArtisanEmptyBodyResponse, so callers look only at the Resource and
     * BaseResponse wrapper.
     */
    override suspend fun setCancelReturn(returnId: String): Flow<Resource<BaseResponse<ArtisanEmptyBodyResponse>>> {
        return returnOrderService.setCancelReturn(returnId).networkResponseToFlow()
    }

    /**
     * Sends the same request type as createReturnRequest but expects an empty-body response.
     */
    override suspend fun setChangeSlot(
        returnId: String,
        requestBody: ArtisanCreateReturnRequestRequest
    ): Flow<Resource<BaseResponse<ArtisanEmptyBodyResponse>>> {
        return returnOrderService.setChangeSlot(returnId, requestBody).networkResponseToFlow()
    }

    override suspend fun setReturnDeliveryService(
        returnId: String,
        requestBody: ArtisanSetDeliveryServiceRequest
    ): Flow<Resource<BaseResponse<ArtisanSetDeliveryServiceResponse>>> {
        return returnOrderService.setReturnDeliveryService(
            returnId,
            requestBody
        ).networkResponseToFlow()
    }
}
