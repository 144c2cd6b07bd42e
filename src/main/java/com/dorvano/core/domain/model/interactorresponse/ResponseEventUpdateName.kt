/*
 * Lists the outcomes a name update can emit: the loading bounds, the updated client, or an error.
 */
package com.dorvano.core.domain.model.interactorresponse

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.ClientBO

sealed interface ResponseEventUpdateName {
    object StartLoading : ResponseEventUpdateName
    object EndLoading : ResponseEventUpdateName
    data class UpdateNameSuccess(val clientData: ClientBO) : ResponseEventUpdateName
    /**
     * Without arguments, promptModel is null and errorCode is -1.
     */
    data class UpdateNameError(val promptModel: PromptModel? = null, val errorCode: Int = -1) : ResponseEventUpdateName
}
