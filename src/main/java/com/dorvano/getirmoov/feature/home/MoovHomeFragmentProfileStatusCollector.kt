/*
 * Applies each profile status event to the home fragment and its home and shared view models. A
 * loaded status clears loading, pushes debt, warning and membership state, picks one warning to
 * show, raises any prompts and sets the search bar and "where to" layout. A failure shows a
 * generic error, a number-changed event shows its prompt, and an empty event does nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.main.event.MoovProfileStatusEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for profile status events.
 */
class MoovHomeFragmentProfileStatusCollector(
    private val fragment: MoovHomeFragment,
) : FlowCollector<MoovProfileStatusEvent> {
    /**
     * Every collected value goes through the same handler used for direct calls.
     */
    override suspend fun emit(value: MoovProfileStatusEvent) {
        handleProfileStatus(value)
    }

    internal suspend fun handleProfileStatus(event: MoovProfileStatusEvent) {
        when (event) {
            is MoovProfileStatusEvent.Empty -> Unit
            is MoovProfileStatusEvent.DataLoaded -> {
                // Loading is cleared first, before any of the state or UI updates below run.
                fragment.homeViewModel.setProfileLoading(false)
                val profileStatus = event.profileStatus
                fragment.sharedViewModel.updateHasDebt(
                    hasDebt = profileStatus.hasDebt,
                    isGetirDebt = profileStatus.debtWarning?.isGetirDebtValue,
                )
                fragment.homeViewModel.updateProfileWarnings(
                    missingInfoWarning = profileStatus.missingInfoWarning,
                    debtWarning = profileStatus.debtWarningValue,
                )
                fragment.homeViewModel.updateMembershipStatus(profileStatus.membershipStatusValue)
                fragment.homeViewModel.updateDebtState(profileStatus.hasDebtValue)

                // Only one warning is shown: a missing-info warning always wins, and the debt
                // warning is updated only when it is null.
                profileStatus.missingInfoWarningValue?.let {
                    fragment.showMissingInfoWarning(it)
                } ?: run {
                    fragment.updateDebtWarning(profileStatus.debtWarningValue)
                }

                // The approval and new-number prompts are independent, so with both present
                // onHandlePrompt runs twice, approval first, each after marking a prompt pending.
                profileStatus.approvalInfoPopupValue?.let {
                    fragment.homeViewModel.setPromptPending(true)
                    fragment.onHandlePrompt(fragment.sharedViewModel.buildAlertPrompt(it))
                }

                profileStatus.firstLoginWithNewNumberWarningValue?.let {
                    fragment.homeViewModel.setPromptPending(true)
                    fragment.onHandlePrompt(fragment.sharedViewModel.buildNewNumberPrompt(it))
                }

                fragment.setupSearchBar()

                val isWhereToFlowActive = profileStatus.isWhereToFlowActiveValue
                // One flag drives both the status bar and the bottom sheet peek.
                fragment.homeViewModel.setStatusBarVisible(isWhereToFlowActive)
                fragment.homeViewModel.setBottomSheetPeek(isWhereToFlowActive)
            }
            is MoovProfileStatusEvent.Failure ->
                fragment.exceptionHandler.showGenericError(event.throwable)
            is MoovProfileStatusEvent.ShowNumberChangedPrompt -> {
                // The prompt is handed to the fragment before the shared view model records it as
                // shown.
                fragment.onHandlePrompt(event.getirPrompt)
                fragment.sharedViewModel.onNumberChangedPromptShown()
            }
        }
    }
}
