/*
 * Closed set of events that an email update reports, so a `when` over them can cover every case
 * without an else branch.
 */
package com.dorvano.core.domain.model.interactorresponse

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.ClientBO

sealed interface ResponseEventUpdateEmail {
    object StartLoading : ResponseEventUpdateEmail
    object EndLoading : ResponseEventUpdateEmail
    /**
     * When the caller passes neither, promptModel is null and errorCode is -1.
     */
    data class UpdateEmailError(val promptModel: PromptModel? = null, val errorCode: Int = -1) : ResponseEventUpdateEmail
    data class UpdateEmailSuccess(val clientBO: ClientBO) : ResponseEventUpdateEmail
}
