/*
 * Hosts the credit-limit settings screen as Compose content and links its callbacks to the view
 * model, analytics events and deep-link navigation. A switch toggle posts the new value for that
 * setting type, and two of the types also send a tracking event. An info tap logs the button's
 * resolved text, then follows its deep link. While the view is resumed, the settings and success
 * state flows are collected with the same handling, and each state's handled flag limits how often
 * an error is shown. After a required action resolves, the view model is asked to refresh the
 * switch state.
 */
package com.dorvano.finance.gfkmh.ui.settings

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
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticsTrackEvents
import com.dorvano.finance.gfkmh.domain.model.enums.KmhSettingType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt injects textManager into this fragment.
 */
@AndroidEntryPoint
class KmhSettingsFragment : Hilt_KmhSettingsFragment() {

    /**
     * The screen reads from viewModel, and each callback runs on the fragment. Back navigation
     * goes through safeNavigateUp.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return (@Composable {
            KmhSettingsScreen(
                viewModel,
                onBackPressed = this::safeNavigateUp,
                onToggle = { infoData, isChecked ->
                    viewModel.postKmhSettingUpdate(infoData.type, isChecked)
                    when (infoData.type) {
                        // Only these two setting types are tracked, each with the new checked
                        // value. Any other type is still posted to the view model but sends no
                        // event.
                        KmhSettingType.AUTOMATIC_LIMIT_INCREASE -> send(KmhAnalyticsTrackEvents.autoIncreaseTrack(isChecked))
                        KmhSettingType.AUTO_CREDIT_AND_CREDIT_CARD_PAYMENT -> send(KmhAnalyticsTrackEvents.autoPaymentTrack(isChecked))
                        else -> Unit
                    }
                },
                onInfo = { buttonName, deeplink ->
                    send(KmhAnalyticsTrackEvents.settingsNavigationButtonTrack(buttonName.getText(textManager)))
                    performDeepLink(deeplink)
                }
            )
        })
    }

    /**
     * Resolves the info button's name to plain text, which is the value sent in the navigation
     * analytics event.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * The view model is scoped to this fragment, so both state flows and the toggle updates share
     * one instance.
     */
    val viewModel by viewModels<KmhSettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is started from onViewCreated because it is tied to viewLifecycleOwner, which
        // exists only once the view does.
        observer()
    }

    private fun observer() {
        val settingsFlow = viewModel.settingsState
        val settingsOwner = viewLifecycleOwner
        settingsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and starts again on the next
            // resume. Emissions that arrive while the view is paused are not handled here.
            settingsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingsFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            with(uiState) {
                                setVisible(false)
                                messageBoxes?.let {
                                    // If any message box waits for a user action, the boxes are
                                    // shown with a completion handler. Otherwise they are shown
                                    // directly. A Success without message boxes only hides the
                                    // progress view.
                                    if (it.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(it, onCompletionHandler = {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // Nothing to run once the required action is confirmed
                                            }
                                        })

                                        handled = true

                                    } else {
                                        showMessageBoxes(it)
                                        handled = true
                                    }
                                } ?: run {
                                    handled = true
                                }
                            }
                        }

                        is GFUIState.Error -> {
                            with(uiState) {
                                // A state already marked handled is processed again only when its
                                // error carries message boxes. For example, an Error with handled
                                // = true and an empty messageBoxes list does nothing, while
                                // handled = false always hides the progress view and calls
                                // handleError.
                                if (handled) {
                                    if (error.messageBoxes.isNullOrEmpty().not()) {
                                        setVisible(false)
                                        handleError(error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(error)
                                }
                                // Every branch sets handled to true, so later checks treat this
                                // state object as already processed.
                                handled = true
                            }
                        }

                        is GFUIState.Loading -> {
                            with(uiState) {
                                // Progress visibility follows the Loading state's own showProgress
                                // flag rather than always being turned on.
                                setVisible(showProgress)
                                handled = true
                            }
                        }
                    }
                }
            }
        }

        // Success-state emissions go through the same Success, Error and Loading handling as the
        // settings flow, under the same RESUMED lifecycle rule.
        val successFlow = viewModel.successState
        val successOwner = viewLifecycleOwner
        successOwner.lifecycleScope.launch {
            successOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            with(uiState) {
                                setVisible(false)
                                messageBoxes?.let {
                                    if (it.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(it, onCompletionHandler = {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // Nothing to run once the required action is confirmed
                                            }
                                        })

                                        handled = true

                                    } else {
                                        showMessageBoxes(it)
                                        handled = true
                                    }
                                } ?: run {
                                    handled = true
                                }
                            }
                        }

                        is GFUIState.Error -> {
                            with(uiState) {
                                if (handled) {
                                    if (error.messageBoxes.isNullOrEmpty().not()) {
                                        setVisible(false)
                                        handleError(error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(error)
                                }
                                handled = true
                            }
                        }

                        is GFUIState.Loading -> {
                            with(uiState) {
                                setVisible(showProgress)
                                handled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The base behaviour runs first, then the view model recomputes the switch state once a
     * required action has been resolved.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        viewModel.updateSwitchState()
    }

}
