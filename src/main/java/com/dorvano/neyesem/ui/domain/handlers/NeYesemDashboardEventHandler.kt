/*
 * Turns a raw Resource holding the dashboard response into the screen-level
 * NeYesemDashboardResource. Loading passes through, a successful call is checked once more on its
 * result code, and a failed call keeps only its error code.
 */
package com.dorvano.neyesem.ui.domain.handlers

import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.neyesem.ui.common.NeYesemDashboardResource
import javax.inject.Inject

class NeYesemDashboardEventHandler @Inject constructor() : FoodResponseEventHandler<Resource<NeYesemDashboardResponse>, NeYesemDashboardResource>() {
    override suspend fun invoke(data: Resource<NeYesemDashboardResponse>): NeYesemDashboardResource =
        when (data) {
            is Resource.Loading -> NeYesemDashboardResource.Loading
            is Resource.Success -> {
                // A successful call can still report a business error, so the response's result is
                // converted to a prompt model and its code is checked.
                val model = data.data.result.toPromptModel()
                // Code 0 yields Success with the whole response; any other code, e.g. 5, yields
                // Failure carrying the model.
                if (model.code == 0) NeYesemDashboardResource.Success(data.data) else NeYesemDashboardResource.Failure(model)
            }
            // -203 when the failure carries no error code
            is Resource.Failure -> NeYesemDashboardResource.FailureByErrorCode(data.error.code ?: -203)
        }
}
