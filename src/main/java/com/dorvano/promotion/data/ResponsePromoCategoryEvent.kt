/*
 * Represents the states of loading promo categories, where success carries category UI models plus
 * an optional preselected item id and city id.
 */
package com.dorvano.promotion.data

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.promotion.model.PromoCategoryItemUIModel

sealed interface ResponsePromoCategoryEvent {

    @StabilityInferred(parameters = 1)
    object Idle : ResponsePromoCategoryEvent

    /**
     * All three fields are nullable, so a Success may carry no list, no preselection and no city,
     * and consumers must handle each null.
     */
    @StabilityInferred(parameters = 0)
    data class Success(
        val categoryItemList: List<PromoCategoryItemUIModel>?,
        val preSelectedItemId: String?,
        val cityId: String?
    ) : ResponsePromoCategoryEvent

    @StabilityInferred(parameters = 1)
    data class FailureByErrorCode(
        val errorCode: Int
    ) : ResponsePromoCategoryEvent

    @StabilityInferred(parameters = 0)
    data class Failure(
        val error: PromptModel
    ) : ResponsePromoCategoryEvent

    @StabilityInferred(parameters = 1)
    object Loading : ResponsePromoCategoryEvent
}
