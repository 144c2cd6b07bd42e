/*
 * Converts the resource of a special offers request into a ResponseEventSpecialOffers. A success
 * with code 0 must also have a non-null data object with banner, restaurantList, timer and seeAll
 * all present before it is mapped. If any of them is missing, the event is Failure even though the
 * code is 0. Other codes give Failure, and a Resource.Failure gives FailureByErrorCode with the
 * error code or -203.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SpecialOffersResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventSpecialOffers

object SpecialOffersEventHandler :
    FoodResponseEventHandler<Resource<SpecialOffersResponseModel>, ResponseEventSpecialOffers>() {
    override suspend fun invoke(data: Resource<SpecialOffersResponseModel>): ResponseEventSpecialOffers {

        // The trailing else stands in for Loading, so any other Resource subtype would also be
        // reported as loading instead of stopping compilation.
        return when (data) {
            is Resource.Success -> {
                val code = data.data.result.toPromptModel()
                when (code.code) {
                    0 -> {
                        with(data.data.data) {
                            // When the data object is null, the safe call makes this?.banner null,
                            // so a missing payload also takes the Failure branch. For example, if
                            // banner, timer and seeAll are present but restaurantList is null, the
                            // result is Failure carrying the code-0 prompt model.
                            if (this?.banner == null || this.restaurantList == null || this.timer == null || this.seeAll == null) {
                                ResponseEventSpecialOffers.Failure(code)

                            } else {
                                ResponseEventSpecialOffers.Success(ResponseModelMapper.mapSpecialOffers(data.data), code)

                            }
                        }
                    }
                    else -> ResponseEventSpecialOffers.Failure(code)
                }

            }
            is Resource.Failure -> ResponseEventSpecialOffers.FailureByErrorCode(
                data.error.code ?: -203
            )
            else -> ResponseEventSpecialOffers.Loading

        }
    }
}
