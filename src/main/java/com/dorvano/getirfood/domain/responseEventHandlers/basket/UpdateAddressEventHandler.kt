/*
 * Converts the update-address Resource into ResponseEventUpdateAddress events, mirroring the
 * address check. A Success with code 0 is mapped through ResponseModelMapper.mapUpdateAddress and
 * returned alongside the prompt model. Other codes become Failure, and transport failures keep
 * their error code.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.UpdateAddressResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventUpdateAddress

object UpdateAddressEventHandler : FoodResponseEventHandler<Resource<UpdateAddressResponseModel>, ResponseEventUpdateAddress>() {
    override suspend operator fun invoke(data: Resource<UpdateAddressResponseModel>): ResponseEventUpdateAddress {
        return when (data) {
            is Resource.Loading -> ResponseEventUpdateAddress.Loading
            is Resource.Success -> {
                data.data.result.toPromptModel().let { errorModel ->
                    return@let if (errorModel.code == 0) {
                        val dto = ResponseModelMapper.mapUpdateAddress(data.data)
                        ResponseEventUpdateAddress.Success(dto!!, errorModel)
                    } else
                        ResponseEventUpdateAddress.Failure(errorModel)
                }
            }
            is Resource.Failure -> {
                // Falls back to -203 when the failure's error has no code.
                ResponseEventUpdateAddress.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
