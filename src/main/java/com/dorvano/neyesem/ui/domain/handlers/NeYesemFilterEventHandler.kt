/*
 * Maps a raw Resource holding the filter response into NeYesemFilterResource, the same way the
 * dashboard handler does. Loading passes through, success is judged by the result code in the
 * body, and failure is reduced to an error code.
 */
package com.dorvano.neyesem.ui.domain.handlers

import com.food.core.models.neyesem.NeYesemFilterResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.neyesem.ui.common.NeYesemFilterResource
import javax.inject.Inject

class NeYesemFilterEventHandler @Inject constructor() : FoodResponseEventHandler<Resource<NeYesemFilterResponse>, NeYesemFilterResource>() {
    override suspend fun invoke(data: Resource<NeYesemFilterResponse>): NeYesemFilterResource =
        when (data) {
            is Resource.Loading -> NeYesemFilterResource.Loading
            is Resource.Success -> {
                // An HTTP-level success is not enough, so the result's code is checked after
                // converting it with toPromptModel.
                val model = data.data.result.toPromptModel()
                // Only code 0 counts as success and keeps the full filter response; a nonzero code
                // returns Failure with the model.
                if (model.code == 0) NeYesemFilterResource.Success(data.data) else NeYesemFilterResource.Failure(model)
            }
            // -203 when the failure carries no error code
            is Resource.Failure -> NeYesemFilterResource.FailureByErrorCode(data.error.code ?: -203)
        }
}
