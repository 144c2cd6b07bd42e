/*
 * Maps a warehouse-and-address network result to a GetWarehouseAndAddressEvent, converting the
 * response body into a WarehouseAndAddressDTO on success. Only a prompt code of exactly 0 counts
 * as success. A non-zero prompt and a transport failure both produce the same Failure event type,
 * told apart by whether an error code is present.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.core.domain.model.dto.home.WarehouseAndAddressDTO
import com.dorvano.market.api.model.home.WarehouseAndAddressResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetWarehouseAndAddressEvent

object GetWarehouseAndAddressEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<WarehouseAndAddressResponse>>, GetWarehouseAndAddressEvent>() {
    override suspend operator fun invoke(data: Resource<BaseResponse<WarehouseAndAddressResponse>>) = when (data) {
        Resource.Loading -> GetWarehouseAndAddressEvent.Loading
        is Resource.Success -> {
            val response = data.data
            if (response.result?.toNetworkPromptModel()?.code == 0) {
                // A code of 0 with no body still succeeds, carrying a null payload rather than
                // becoming a Failure.
                response.data?.let { GetWarehouseAndAddressEvent.Success(mapWarehouseAndAddress(it)) }
                    ?: GetWarehouseAndAddressEvent.Success(null)
            } else {
                // The code slot is null here, whereas the transport failure path below always
                // supplies one, defaulting to 0.
                GetWarehouseAndAddressEvent.Failure(response.result?.message, response.result?.error, null)
            }
        }
        is Resource.Failure -> data.error.let {
            val errorMessage = it.message
            val errorObject = it.error
            val errorCode = it.code ?: 0
            GetWarehouseAndAddressEvent.Failure(errorMessage, errorObject, errorCode)
        }
    }

    fun mapWarehouseAndAddress(responseModel: WarehouseAndAddressResponse): WarehouseAndAddressDTO {
        return WarehouseAndAddressDTO(
            with(responseModel.warehouse) {
                GetirMergeStoreBO(
                    this?.id,
                    this?.status,
                    this?.lat,
                    this?.lon,
                    this?.region,
                    this?.categories,
                    this?.customCategories,
                    this?.items,
                    this?.deliveryDuration,
                    this?.mappedProducts
                )
            },
            responseModel.countryCode ?: ""
        )
    }
}
