/*
 * Sealed states for a view-type change request; Success carries an UpdateDashboardDisplayTypeDTO
 * as well as a prompt.
 */
package com.dorvano.getirfood.domain.model.responseevents.common

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.UpdateDashboardDisplayTypeDTO

sealed class ResponseEventFoodChangeViewType {
    /**
     * Singleton object with no data; every Loading emission is the same instance.
     */
    object Loading : ResponseEventFoodChangeViewType()
    data class Failure(val prompt: PromptModel) : ResponseEventFoodChangeViewType()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFoodChangeViewType()
    data class Success(val data: UpdateDashboardDisplayTypeDTO, val prompt: PromptModel) :
        ResponseEventFoodChangeViewType()
}
