/*
 * Keeps the customer service button in step with support status events. It stores the email,
 * verification flag and support URL in the home view model, then copies the resulting button state
 * into the shared view model. When the button is disabled or a FAQ URL is to be created, it hides
 * the button directly through the binding.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovSupportButtonStatusEvent
import com.zaltario.extensions.setGone
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for support button status events.
 */
class MoovHomeFragmentSupportButtonCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovSupportButtonStatusEvent> {
    override suspend fun emit(value: MoovSupportButtonStatusEvent) {
        handleSupportButtonStatus(value)
    }

    internal suspend fun handleSupportButtonStatus(event: MoovSupportButtonStatusEvent) {
        when (event) {
            is MoovSupportButtonStatusEvent.Active -> {
                fragment.homeViewModel.updateSupportButton(
                    email = event.email,
                    isEmailVerified = event.isEmailVerified,
                    supportUrl = event.supportUrl,
                )
                // The state is read back after the update, so the shared view model receives what
                // the home view model derived from the new values.
                fragment.sharedViewModel.updateSupportButtonState(
                    fragment.homeViewModel.fetchSupportButtonState(),
                )
            }
            MoovSupportButtonStatusEvent.Disable ->
                fragment.binding.customerServiceButton.setGone()
            // Email verification is handed to the home view model, and no button state is pushed
            // from here.
            MoovSupportButtonStatusEvent.EmailVerify ->
                fragment.homeViewModel.onEmailVerify()
            MoovSupportButtonStatusEvent.Idle -> Unit
            is MoovSupportButtonStatusEvent.CreateFaqUrl -> {
                // Same update as Active, except that the button is hidden first.
                fragment.binding.customerServiceButton.setGone()
                fragment.homeViewModel.updateSupportButton(
                    email = event.email,
                    isEmailVerified = event.isEmailVerified,
                    supportUrl = event.supportUrl,
                )
                fragment.sharedViewModel.updateSupportButtonState(
                    fragment.homeViewModel.fetchSupportButtonState(),
                )
            }
        }
    }
}
