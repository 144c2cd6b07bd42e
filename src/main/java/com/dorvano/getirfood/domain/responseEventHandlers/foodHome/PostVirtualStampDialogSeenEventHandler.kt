/*
 * Reduces a Resource of the plain base response for the virtual-stamp "seen" request to a
 * ResponseEventPostVirtualStampSeen. There is no payload to map, so success carries no data at
 * all. A non-zero code yields Failure with the prompt, and a missing transport error code falls
 * back to -203.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodHome

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventPostVirtualStampSeen

class PostVirtualStampDialogSeenEventHandler :
    FoodResponseEventHandler<Resource<BaseResponseModel>, ResponseEventPostVirtualStampSeen>() {

    override suspend operator fun invoke(data: Resource<BaseResponseModel>): ResponseEventPostVirtualStampSeen {
        return when(data) {
            is Resource.Loading -> {
                ResponseEventPostVirtualStampSeen.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Success is a single fixed value that carries neither data nor prompt, so code 0
                // tells the caller nothing beyond completion.
                if (promptModel.code == 0)
                    ResponseEventPostVirtualStampSeen.Success
                else
                    ResponseEventPostVirtualStampSeen.Failure(promptModel)
            }
            is Resource.Failure -> {
                ResponseEventPostVirtualStampSeen.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
