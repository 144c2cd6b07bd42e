/*
 * Handles each user-agreement event for the home fragment: it notifies the host's view model
 * first, then shows a prompt, records approval or does nothing, depending on the event kind.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovUserAgreementEvent
import kotlinx.coroutines.flow.FlowCollector

class AgreementEventCollector(
    private val host: MoovHomeFragment
) : FlowCollector<MoovUserAgreementEvent> {
    override suspend fun emit(value: MoovUserAgreementEvent) {
        // Runs for every event, Idle included, before the branch below.
        host.homeViewModel.onUserAgreementEvent()
        when (value) {
            is MoovUserAgreementEvent.Failure -> host.onHandlePrompt(value.promptModel)
            // With no prompt in the event, the host builds its own agreement prompt.
            MoovUserAgreementEvent.FailureDefault -> host.onHandlePrompt(host.createAgreementApprovedPrompt())
            MoovUserAgreementEvent.Idle -> Unit
            MoovUserAgreementEvent.UserAgreementApproved -> host.homeViewModel.onUserAgreementApproved()
            is MoovUserAgreementEvent.UserNeedToApprove -> host.onHandlePrompt(value.promptModel)
        }
    }
}
