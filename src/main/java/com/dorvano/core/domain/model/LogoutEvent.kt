/*
 * Models the logout outcomes as a sealed hierarchy, so a when over LogoutEvent can cover every
 * case without an else branch.
 */
package com.dorvano.core.domain.model

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.LogOutDTO

sealed class LogoutEvent {

    data class Success(
            val logOutDTO: LogOutDTO,
            val promptModel: PromptModel
    ) : LogoutEvent()

    data class RestartRequired(
            val promptModel: PromptModel
    ) : LogoutEvent()

    data class Error(
            val promptModel: PromptModel
    ) : LogoutEvent()

    /**
     * Holds only a numeric code and no prompt, unlike the other three outcomes.
     */
    data class ErrorWithCode(
            val code: Int
    ) : LogoutEvent()
}
