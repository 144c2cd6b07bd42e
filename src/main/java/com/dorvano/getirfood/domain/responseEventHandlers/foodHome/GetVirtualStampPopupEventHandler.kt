/*
 * Turns a Resource of the virtual-stamp dialog response into a ResponseEventGetVirtualStamp. A
 * code-0 reply with at least one popup is shown as a dialog built from the first popup only. An
 * empty or missing popup list gives NoVirtualStamp, a non-zero code gives Failure with the prompt,
 * and a transport failure gives an error-code event.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodHome

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.VirtualStampDialogResponse
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetVirtualStamp

class GetVirtualStampPopupEventHandler :
    FoodResponseEventHandler<Resource<VirtualStampDialogResponse>, ResponseEventGetVirtualStamp>() {

    override suspend operator fun invoke(data: Resource<VirtualStampDialogResponse>): ResponseEventGetVirtualStamp {
        return when (data) {
            is Resource.Loading -> {
                ResponseEventGetVirtualStamp.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                if (promptModel.code == 0) {
                    // Only the first element of the list is mapped, so with three popups the other
                    // two are ignored on this call. An empty list gives NoVirtualStamp rather than
                    // an error.
                    if (data.data.data.virtualStampPopups != null && !data.data.data.virtualStampPopups.isNullOrEmpty()) {
                        try {
                            ResponseEventGetVirtualStamp.ShowVirtualStampDialog(
                                ResponseModelMapper.mapVirtualStampDTO(data.data.data.virtualStampPopups?.first())
                            )
                        } catch (e: NullPointerException) {
                            // If mapping the first popup throws NullPointerException, the trace is
                            // printed and the event falls back to NoVirtualStamp, so callers see
                            // no dialog instead of a crash. Other exception types are not caught
                            // here.
                            e.printStackTrace()
                            ResponseEventGetVirtualStamp.NoVirtualStamp
                        }
                    } else {
                        ResponseEventGetVirtualStamp.NoVirtualStamp
                    }
                } else {
                    // The non-zero prompt is passed on so the caller can show the server message.
                    ResponseEventGetVirtualStamp.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                ResponseEventGetVirtualStamp.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}
