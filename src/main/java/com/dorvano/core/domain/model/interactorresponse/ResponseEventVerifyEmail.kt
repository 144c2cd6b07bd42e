/*
 * Lists the outcomes an email verification can emit: the loading bounds, a success prompt, or a
 * failure.
 */
package com.dorvano.core.domain.model.interactorresponse

import com.dorvano.commonfeatures.model.PromptModel

sealed interface ResponseEventVerifyEmail {
    object StartLoading : ResponseEventVerifyEmail
    object EndLoading : ResponseEventVerifyEmail
    /**
     * Success always carries a non-null prompt, unlike failure.
     */
    data class VerifyEmailSuccess(val promptModel: PromptModel) : ResponseEventVerifyEmail
    data class VerifyEmailFailed(val promptModel: PromptModel? = null, val errorCode: Int = -1) : ResponseEventVerifyEmail
}
