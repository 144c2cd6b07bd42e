/*
 * States of a filter load: in progress, loaded with its response, failed with a PromptModel to
 * show, or failed with only an integer error code.
 */
package com.dorvano.neyesem.ui.common

import com.food.core.models.neyesem.NeYesemFilterResponse
import com.dorvano.commonfeatures.model.PromptModel

sealed interface NeYesemFilterResource {
    data object Loading : NeYesemFilterResource
    data class Success(val filterResponse: NeYesemFilterResponse) : NeYesemFilterResource
    data class Failure(val error: PromptModel) : NeYesemFilterResource
    data class FailureByErrorCode(val errorCode: Int) : NeYesemFilterResource
}
