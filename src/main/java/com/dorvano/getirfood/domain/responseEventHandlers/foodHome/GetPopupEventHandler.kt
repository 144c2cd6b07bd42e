/*
 * Turns a popup fetch result into the event the food home screen consumes. Loading passes straight
 * through, and a transport failure becomes FailureByErrorCode. A successful response becomes
 * Success only when its prompt code is 0 and it carries a dialog with an id. Any other successful
 * response becomes Failure with the parsed prompt.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodHome

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetPopupResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetPopup

class GetPopupEventHandler :
    FoodResponseEventHandler<Resource<GetPopupResponseModel>, ResponseEventGetPopup>() {

    override suspend operator fun invoke(data: Resource<GetPopupResponseModel>): ResponseEventGetPopup {
        return when (data) {
            is Resource.Loading -> {
                ResponseEventGetPopup.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Only prompt code 0 counts as success here; every other code skips the payload
                // checks and yields Failure.
                if (promptModel.code == 0) {
                    val isDialogDataExists = data.data.data?.dialog != null
                    val isPopupIdExists = data.data.data?.dialog?.id != null

                    // A code-0 response that lacks the dialog or its id still fails, so mapPopup
                    // only ever receives a payload with both present.
                    if (!isDialogDataExists || !isPopupIdExists)
                        return ResponseEventGetPopup.Failure(promptModel)

                    val mappedData = ResponseModelMapper.mapPopup(data.data)
                    ResponseEventGetPopup.Success(
                        popupData = mappedData,
                        prompt = promptModel
                    )
                } else {
                    ResponseEventGetPopup.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                // Falls back to -203 when the error carries no code.
                ResponseEventGetPopup.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
