/*
 * Hosts the account settings Compose screen and connects its callbacks to the shared view model.
 * When the view is created, it starts collectors for the update flow, the settings flow and the
 * account closure flow. The first two run only while the view is resumed. They turn Success, Error
 * and Loading states into progress visibility, message boxes and error handling, and mark each
 * state as handled. Switch toggles send analytics events and pass the new value to the view model.
 * Deeplink taps either request account closure or are performed as ordinary deeplinks.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountSettingType
import com.dorvano.finance.gfacc.account.ui.accountsettings.screen.AccountSettingsScreen
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.handleUIStateGrantAccess
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    /**
     * The observers, the Compose screen and the switch handlers all read this one fragment-scoped
     * instance.
     */
    val viewModel: AccountSettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiStates()
        // The screen event goes out each time the view is created, so it fires again whenever the
        // view is recreated.
        AccountAnalyticScreenEvents.settingsScreen().send()
    }

    private fun observeUiStates() {
        val updateFlow = viewModel.updateFlow
        val updateLifecycleOwner = viewLifecycleOwner
        updateLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below RESUMED and restarted on each resume. A state that is
            // collected again is told apart by its isHandled flag.
            updateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            setVisible = false
                            // The message boxes are shown whether or not this state was already
                            // handled.
                            uiState.messageBoxes?.let { messages ->
                                if (messages.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messages)
                                }
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Error -> {
                            with(uiState) {
                                // A handled error is shown again only if it carries message boxes.
                                // An unhandled error is always shown. So isHandled=true with null
                                // or empty messageBoxes matches neither branch and does nothing.
                                when {
                                    isHandled && !error.messageBoxes.isNullOrEmpty() -> {
                                        setVisible = false
                                        handleError(error)
                                    }
                                    !isHandled -> {
                                        setVisible = false
                                        handleError(error)
                                    }
                                }
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows showProgress, so a Loading state with
                            // showProgress=false hides the indicator.
                            setVisible = uiState.showProgress
                            uiState.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val settingsFlow = viewModel.settingsFlow
        val settingsLifecycleOwner = viewLifecycleOwner
        settingsLifecycleOwner.lifecycleScope.launch {
            settingsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingsFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val updatedSettings = uiState.data
                            // Read before the state is marked as handled below
                            val wasHandled = uiState.isHandled
                            setVisible = false
                            uiState.messageBoxes?.let { messages ->
                                if (messages.any { it.isWaitForAction }) {
                                    // Applying the settings waits until the wait-for-action
                                    // messages are finished and the lifecycle is resumed. The
                                    // captured wasHandled is needed here because isHandled is set
                                    // to true below before this callback runs.
                                    showMessageBoxesThen(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!wasHandled) {
                                                viewModel.setSettings(updatedSettings)
                                            }
                                        }
                                    }
                                } else {
                                    // With no wait-for-action message, the settings are applied
                                    // first and the messages are shown afterwards.
                                    if (!wasHandled) {
                                        viewModel.setSettings(updatedSettings)
                                    }
                                    showMessageBoxes(messages)
                                }
                            } ?: run {
                                // With no message boxes at all, an unhandled state applies its
                                // data straight away.
                                if (!wasHandled) {
                                    viewModel.setSettings(updatedSettings)
                                }
                            }
                            // Marking the state as handled stops a later collection of the same
                            // state from calling setSettings again.
                            uiState.isHandled = true
                        }
                        is GFUIState.Error -> {
                            with(uiState) {
                                when {
                                    isHandled && !error.messageBoxes.isNullOrEmpty() -> {
                                        setVisible = false
                                        handleError(error)
                                    }
                                    !isHandled -> {
                                        setVisible = false
                                        handleError(error)
                                    }
                                }
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible = uiState.showProgress
                            uiState.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
        // Only an unhandled closure result navigates. A result that was already handled does
        // nothing, even if it has message boxes.
        handleUIStateGrantAccess(viewModel.accountClosureFlow) { payload, messageBoxes, isHandled ->
            if (!isHandled) {
                // A null accountId is passed to the confirmation screen as an empty string.
                val accountId = viewModel.accountId.orEmpty()
                safeNavigate(
                    AccountSettingsFragmentDirections.actionToAccountConfirmationFragment(
                        accountId,
                        payload,
                    ),
                )
                // Message boxes are requested after the navigation call, so they appear alongside
                // the navigation to the confirmation screen.
                messageBoxes?.let { showMessageBoxes(it) }
            }
        }
    }

    /**
     * The lambda returned here builds the screen. Each callback captures this fragment and its
     * view model.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AccountSettingsScreen(
            viewModel = viewModel,
            onBackPress = this::safeNavigateUp,
            onSettingsSwitchClick = { infoData, switchValue ->

                viewModel.setData(infoData.title, switchValue)

                when (infoData.settingType) {
                    // setData has already recorded the title and value for every toggle. Only
                    // these two setting types go on to send an update, and other types stop here.
                    AccountSettingType.PASSBOOK_OPTION -> updatePassbookSwitch(switchValue)
                    AccountSettingType.DAILY_INTEREST_OPTION -> updateDailyInterestSwitch(
                        switchValue,
                    )
                    else -> {}
                }
            },
            onDeeplinkClicked = { buttonName, deeplink ->
                AccountAnalyticsTrackEvents.trackSettingsNavigationClicked(
                    destination = buttonName,
                    type = deeplink.firstOrNull().toString(),
                ).send()
                val authority = deeplink.firstOrNull()?.authority.orEmpty()
                if (authority == FunctionCodes.ACCOUNT_CLOSURE.code.toString()) {
                    // The closure result comes back through accountClosureFlow, which is observed
                    // in observeUiStates.
                    viewModel.accountClosure()
                } else {
                    // Any other authority goes to the generic deeplink handler with the whole
                    // list. This includes the empty authority produced by an empty list.
                    performDeepLink(deeplink)
                }
            },
        )
    }

    /**
     * Switch case: passbook option
     */
    fun updatePassbookSwitch(switchValue: Boolean) {
        // The analytics event is sent before the view model update, with the value as "true" or
        // "false".
        AccountAnalyticsTrackEvents.trackPreferenceUpdated(
            switchValue.toString(),
            "PASSBOOK_OPTION",
        ).send()
        // The view model receives the raw switch value. Its result is reported through the flows
        // collected above.
        viewModel.updatePassbookOption(switchValue)
    }

    /**
     * Switch case: daily interest option
     */
    fun updateDailyInterestSwitch(switchValue: Boolean) {
        // This uses the same order as the passbook handler: analytics first, then the view model
        // update.
        AccountAnalyticsTrackEvents.trackPreferenceUpdated(
            switchValue.toString(),
            "DAILY_INTEREST_OPTION",
        ).send()
        // The daily interest value is forwarded unchanged. Any progress or error it causes appears
        // through the observed flows.
        viewModel.updateDailyInterestOption(switchValue)
    }

    /**
     * Resets the switch state
     */
    override fun onRequiredActionResolved() {
        // The base handling runs first, and then the view model brings the switch state back to
        // its stored value.
        super.onRequiredActionResolved()
        viewModel.updateSwitchState()
    }
}
