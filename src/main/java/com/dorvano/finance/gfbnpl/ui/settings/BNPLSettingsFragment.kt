/*
 * Hosts a Compose settings screen backed by BNPLSettingsViewModel, passing switch changes to the
 * view model and sending analytics events for taps. Navigation button taps are tracked by their
 * resolved text and then followed as deep links. Once the view exists, two view-model state flows
 * are collected while the view lifecycle is RESUMED. Each Success, Error or Loading state is
 * turned into loader visibility, messages or error handling, and is then marked handled. When a
 * required action is resolved, the view model is asked to update switch state.
 */
package com.dorvano.finance.gfbnpl.ui.settings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.domain.model.enums.BNPLSettingType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BNPLSettingsFragment : Hilt_BNPLSettingsFragment() {

    /**
     * Injected by Hilt through the entry point annotation; the navigation callback needs it to
     * turn a button name into text for the analytics event.
     */
    @Inject
    internal lateinit var textManager: GFTextManager

    /**
     * viewModels() scopes the view model to this fragment, so the screen and both collectors use
     * the same instance.
     */
    val viewModel: BNPLSettingsViewModel by viewModels()

    /**
     * The returned lambda captures the fragment, so its callbacks read viewModel and textManager
     * only when they are invoked.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            BNPLSettingsScreen(
                viewModel = viewModel,
                onBackPressed = this@BNPLSettingsFragment::safeNavigateUp,
                onSettingchange = { infoData, isActive ->
                    viewModel.postBNPLSettingUpdate(settingType = infoData.settingType, isEnabled = isActive)
                    when (infoData.settingType) {
                        // Only the automatic limit increase type sends a toggle event; other
                        // setting types reach the view model without any tracking.
                        BNPLSettingType.AUTOMATIC_LIMIT_INCREASE -> {
                            // isActive is the switch's new value, so turning it on sends true.
                            BNPLAnalyticsTrackEvents.settingsAutoIncreaseClicked(isActive).send()
                        }
                        else -> Unit
                    }
                },
                onNavigationButtonClick = { buttonName, deeplink ->
                    BNPLAnalyticsTrackEvents.settingsNavigationButtonClicked(buttonName.asString(textManager)).send()
                    performDeepLink(deeplink)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collecting starts here rather than in onCreate because both collectors use
        // viewLifecycleOwner, which exists only once the view is created.
        observer()
    }

    private fun observer() {
        val settingsFlow = viewModel.settingsState
        val settingsOwner = viewLifecycleOwner
        val state = Lifecycle.State.RESUMED
        settingsOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view leaves RESUMED and restarts it on
            // resume, so no UI work runs while paused.
            settingsOwner.repeatOnLifecycle(state) {
                settingsFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            val messages = uiState.messageBoxes
                            // The loader is hidden before any messages are shown, even when
                            // messageBoxes is null.
                            setVisible(false)
                            if (messages != null) {
                                // Blocking messages are shown with a callback run once they are handled.
                                if (messages.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessages(messages)
                                }
                            }
                            // The state is marked handled after its effects run, whether or not it
                            // carried messages.
                            uiState.markHandled(true)
                        }
                        is GFUIState.Error -> {
                            // Silent errors are only surfaced when they carry messages.
                            if (uiState.isSilent) {
                                // A silent error with null or empty messages shows nothing and
                                // leaves the loader as it was, yet it is still marked handled
                                // below.
                                val errorMessages = uiState.error.messages
                                if (!errorMessages.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.markHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // Visibility follows the flag, so a Loading state whose flag is false
                            // hides the loader.
                            setVisible(uiState.isLoading)
                            uiState.markHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
        // successState gets its own coroutine with the same handling, so its states and those of
        // settingsState are processed in whatever order each flow emits them.
        val successFlow = viewModel.successState
        val successOwner = viewLifecycleOwner
        successOwner.lifecycleScope.launch {
            successOwner.repeatOnLifecycle(state) {
                successFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val messages = uiState.messageBoxes
                            setVisible(false)
                            if (messages != null) {
                                if (messages.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessages(messages)
                                }
                            }
                            uiState.markHandled(true)
                        }
                        is GFUIState.Error -> {
                            if (uiState.isSilent) {
                                val errorMessages = uiState.error.messages
                                if (!errorMessages.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.markHandled(true)
                        }
                        is GFUIState.Loading -> {
                            setVisible(uiState.isLoading)
                            uiState.markHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * After the base handling runs, the view model is asked to update the switch state.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        viewModel.updateSwitchState()
    }
}
