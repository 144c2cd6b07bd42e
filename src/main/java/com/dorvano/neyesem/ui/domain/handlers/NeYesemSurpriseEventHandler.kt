/*
 * Maps a raw Resource holding the surprise-me response into NeYesemSurpriseResource. Loading
 * becomes Loading, a success is accepted only if its result code is 0, and a failure is reduced to
 * its error code so the screen can react to it.
 */
package com.dorvano.neyesem.ui.domain.handlers

import com.food.core.models.neyesem.NeYesemSurpriseResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.neyesem.ui.common.NeYesemSurpriseResource
import javax.inject.Inject

class NeYesemSurpriseEventHandler @Inject constructor() : FoodResponseEventHandler<Resource<NeYesemSurpriseResponse>, NeYesemSurpriseResource>() {
    override suspend fun invoke(data: Resource<NeYesemSurpriseResponse>): NeYesemSurpriseResource =
        when (data) {
            is Resource.Loading -> NeYesemSurpriseResource.Loading
            is Resource.Success -> {
                // The result embedded in the response is converted to a prompt model, because its
                // code, not the Resource type, decides success.
                val model = data.data.result.toPromptModel()
                // Code 0 returns Success with the response; any other code, e.g. -1, returns
                // Failure with the model.
                if (model.code == 0) NeYesemSurpriseResource.Success(data.data) else NeYesemSurpriseResource.Failure(model)
            }
            // -203 when the failure carries no error code
            is Resource.Failure -> NeYesemSurpriseResource.FailureByErrorCode(data.error.code ?: -203)
        }
}
