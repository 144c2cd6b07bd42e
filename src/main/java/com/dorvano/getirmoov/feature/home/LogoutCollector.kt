/*
 * Turns logout events into actions on the home fragment: restarting the app, clearing the session
 * first on success, or showing a temporary server error prompt.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.extension.createTemporaryServerErrorPrompt
import com.dorvano.moov.common.MoovLogoutEvent

import kotlinx.coroutines.flow.FlowCollector

class LogoutCollector(private val fragment: MoovHomeFragment) :
    FlowCollector<MoovLogoutEvent> {

    override suspend fun emit(event: MoovLogoutEvent) {
        handleLogoutEvent(event)
    }

    private fun handleLogoutEvent(event: MoovLogoutEvent) {
        when (event) {
            is MoovLogoutEvent.RestartRequired -> {
                // requireActivity and requireContext throw if the fragment is detached, so these
                // events must arrive while it is attached.
                fragment.restartAppFrom(fragment.requireActivity())
            }

            is MoovLogoutEvent.Success -> {
                // The session is cleared before the restart begins.
                fragment.loginHelper.clearSession()
                fragment.restartAppFrom(fragment.requireActivity())
            }

            MoovLogoutEvent.Idle,
                -> Unit

            is MoovLogoutEvent.Error,
                -> {
                fragment.onHandlePrompt(fragment.requireContext().createTemporaryServerErrorPrompt())
            }
            is MoovLogoutEvent.ErrorWithCode -> {
                // The code in ErrorWithCode is not used, and it gets the same prompt as Error.
                fragment.onHandlePrompt(fragment.requireContext().createTemporaryServerErrorPrompt())
            }
        }
    }
}
