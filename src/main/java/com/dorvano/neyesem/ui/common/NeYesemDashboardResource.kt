/*
 * States of a dashboard load: in progress, loaded with its response, failed with a PromptModel to
 * show, or failed with only an integer error code.
 */
package com.dorvano.neyesem.ui.common

import com.food.core.models.neyesem.NeYesemDashboardResponse
import com.dorvano.commonfeatures.model.PromptModel

sealed interface NeYesemDashboardResource {
    data object Loading : NeYesemDashboardResource
    data class Success(val dashboard: NeYesemDashboardResponse) : NeYesemDashboardResource
    data class Failure(val error: PromptModel) : NeYesemDashboardResource
    data class FailureByErrorCode(val errorCode: Int) : NeYesemDashboardResource
}
