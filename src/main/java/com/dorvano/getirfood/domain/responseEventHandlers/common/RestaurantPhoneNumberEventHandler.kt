/*
 * Converts the resource of a restaurant phone number request into a
 * ResponseEventGetRestaurantPhoneNumber. On success, the result is first reduced to a prompt
 * model. Code 0 extracts the phone number from the response through ResponseModelMapper and
 * returns it together with that model, while other codes return Failure with the model. A
 * Resource.Failure becomes FailureByErrorCode with the error's code or -203, and Loading becomes
 * the Loading event.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantPhoneNumberResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventGetRestaurantPhoneNumber

object RestaurantPhoneNumberEventHandler :
    FoodResponseEventHandler<Resource<GetRestaurantPhoneNumberResponseModel>, ResponseEventGetRestaurantPhoneNumber>() {
    override suspend fun invoke(data: Resource<GetRestaurantPhoneNumberResponseModel>): ResponseEventGetRestaurantPhoneNumber {
        return when (data) {
            is Resource.Success -> {
                val code = data.data.result.toPromptModel()
                when (code.code) {
                    0 -> {
                        // Extraction runs only for code 0, so the mapper is never given a response
                        // whose result reported a non-zero code.
                        ResponseEventGetRestaurantPhoneNumber.Success(
                            ResponseModelMapper.extractPhoneNumber(data.data),
                            code
                        )
                    }
                    else -> ResponseEventGetRestaurantPhoneNumber.Failure(code)
                }

            }
            is Resource.Failure -> ResponseEventGetRestaurantPhoneNumber.FailureByErrorCode(
                data.error.code ?: -203
            )
            is Resource.Loading -> ResponseEventGetRestaurantPhoneNumber.Loading
        }
    }
}
