/*
 * Converts the address-check Resource into ResponseEventCheckAddress events. When the call
 * succeeds with result code 0, the raw response goes through ResponseModelMapper.mapCheckAddress,
 * and the mapped model travels with the prompt model. Non-zero codes become Failure, and transport
 * failures become FailureByErrorCode.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.CheckAddressResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventCheckAddress

object CheckAddressEventHandler : FoodResponseEventHandler<Resource<CheckAddressResponseModel>, ResponseEventCheckAddress>() {
    override suspend operator fun invoke(data: Resource<CheckAddressResponseModel>): ResponseEventCheckAddress {
        return when (data) {
            is Resource.Loading -> ResponseEventCheckAddress.Loading
            is Resource.Success -> {
                data.data.result.toPromptModel().let { errorModel ->
                    return@let if (errorModel.code == 0) {
                        // Mapping happens only after the code check, so a response carrying an
                        // error code never reaches the mapper.
                        val dto = ResponseModelMapper.mapCheckAddress(data.data)
                        ResponseEventCheckAddress.Success(dto!!, errorModel)
                    } else
                        ResponseEventCheckAddress.Failure(errorModel)
                }
            }
            is Resource.Failure -> {
                // When the error carries no code, -203 is used so that the event always holds an
                // Int.
                ResponseEventCheckAddress.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
