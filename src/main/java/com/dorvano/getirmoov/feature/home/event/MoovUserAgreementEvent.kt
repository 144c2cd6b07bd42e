/*
 * Represents user agreement outcomes: idle, approved, failure with or without a prompt, or
 * approval still required with a prompt.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovUserAgreementEvent {
    data object Idle : MoovUserAgreementEvent()
    data object UserAgreementApproved : MoovUserAgreementEvent()
    data class Failure(val promptModel: GetirPrompt) : MoovUserAgreementEvent()
    /**
     * A failure state with no prompt attached, unlike Failure.
     */
    data object FailureDefault : MoovUserAgreementEvent()
    data class UserNeedToApprove(val promptModel: GetirPrompt) : MoovUserAgreementEvent()
}
