/*
 * Renders the card settings Compose screen and turns taps and toggles into analytics events and
 * view model calls. Toggling an item logs the change and updates the view model's menu state. It
 * then changes the card status for the TEMPORARILY_CLOSED item or saves a permission for any other
 * item, and cancels the DASHBOARD and MY_CARDS auto refresh. Three result flows from the view
 * model are collected while the view is resumed and sent to handleUiState, which drives the
 * progress indicator, errors, message boxes and the CARD_SETTINGS refresh cancel. Menus are loaded
 * through launchOnResume once the view exists.
 */
package com.dorvano.finance.gfcards.ui.cardsettings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.usecase.ChangeCardStatusFFUseCase
import com.dorvano.finance.gfcards.domain.usecase.SaveCardPermissionFFUseCase
import com.dorvano.finance.gfcards.ui.cardsettings.screen.CardSettingsScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardSettingsFragment : Hilt_CardSettingsFragment() {

    /**
     * Fragment-scoped view model, created lazily by the androidx delegate and kept across
     * configuration changes.
     */
    val viewModel by viewModels<CardSettingsViewModel>()

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * uiState is read through the State delegate, so the screen recomposes whenever the view model
     * replaces that state.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val uiState by viewModel.uiState
        CardSettingsScreen(
            uiState = uiState,
            onMenuClick = { menu ->
                trackItemClick(menu.name)
                menu.deeplinkUris?.let { deeplinks ->
                    performDeepLink(deeplinks)
                }
            },
            onMenuToggleChange = { menu, checked, isLostStolen ->
                trackPermissionChange(menu.name, checked)
                viewModel.updateMenuState(menu, checked)
                
                // The temporarily-closed toggle changes the card status instead of a permission
                if (menu.name == "TEMPORARILY_CLOSED") {
                    // Lost/stolen analytics are only sent when the item is flagged isLostStolen;
                    // checked true means the card is being closed.
                    trackLostStolen(isLostStolen, checked)
                    viewModel.changeCardStatus(
                        ChangeCardStatusFFUseCase.ChangeCardStatusRequestParams(
                            cardId = viewModel.cardId,
                            cardType = viewModel.cardType,
                            closed = checked
                        )
                    )
                } else {
                    // checked becomes isAllowed, and the menu name is sent unchanged as
                    // permissionName.
                    viewModel.savePermission(
                        SaveCardPermissionFFUseCase.SaveCardPermissionRequestParams(
                            cardId = viewModel.cardId,
                            permissionName = menu.name,
                            cardType = viewModel.cardType,
                            isAllowed = checked
                        )
                    )
                }
                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                autoRefreshManager.cancelRefresh(FunctionCodes.MY_CARDS)
            }
        )
    }

    fun trackItemClick(itemName: String) {
        CardAnalyticsTrackEvents.cardSettingsItemClicked(itemName).send()
    }

    fun trackPermissionChange(itemName: String, isAllowed: Boolean) {
        if (isAllowed) {
            CardAnalyticsTrackEvents.cardSettingsItemToggleOpened(itemName).send()
        } else {
            CardAnalyticsTrackEvents.cardSettingsItemToggleClosed(itemName).send()
        }
    }

    fun trackLostStolen(isLostStolen: Boolean, closed: Boolean) {
        // Items that are not lost/stolen return here, so a plain temporary close sends no
        // lost/stolen event.
        if (!isLostStolen) return
        if (closed) {
            CardAnalyticsTrackEvents.cardLostAndStolenToggleOpened().send()
        } else {
            CardAnalyticsTrackEvents.cardLostAndStolenToggleClosed().send()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collectors are registered before the menu load starts, and they only run while the
        // view is resumed.
        observeUiState()

        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.loadMenus()
        }
    }

    override fun onRequiredActionResolved() {
        viewModel.updateToggleState()
        super.onRequiredActionResolved()
    }

    fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // changeStatusState is the only flow passed autoUpdate true, so only card status
            // results can cancel the CARD_SETTINGS refresh.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.changeStatusState.collect { handleUiState(it, true) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.menusState.collect { handleUiState(it, false) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.savePermissionState.collect { handleUiState(it, autoUpdate = false) }
            }
        }
    }

    private fun handleUiState(state: GFUIState<*>, autoUpdate: Boolean) {
        when (state) {
            is GFUIState.Error -> {
                val error = state.error
                // An error already marked handled is shown again only if it carries message boxes;
                // an unhandled error always hides progress and goes to handleError.
                if (state.isHandled) {
                    if (error.messageBoxes.isNullOrEmpty().not()) {
                        setVisible(false)
                        handleError(error)
                    }
                } else {
                    setVisible(false)
                    handleError(error)
                }
                // Marking the state handled means a later collect of this same instance, such as
                // after repeatOnLifecycle restarts on resume, takes the handled branch.
                state.isHandled = true
            }

            is GFUIState.Success -> {
                // The flag is captured before it is set true below, because the deferred callback
                // reads it after this method returns.
                val isHandled = state.isHandled
                val messageBoxes = state.messageBoxes

                setVisible(false)
                // When any box waits for user action, the refresh cancel runs only after the user
                // responds. Otherwise it runs at once, before the boxes are shown.
                messageBoxes?.let { messages ->
                    if (messages.any { it.isWaitForAction }) {
                        // Runs once the user has acted on the message boxes
                        showMessageBoxesThen(messages) {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (autoUpdate && !isHandled) {
                                    autoRefreshManager.cancelRefresh(FunctionCodes.CARD_SETTINGS)
                                }
                            }
                        }
                    } else {
                        // For example, a first delivery of a status change success has autoUpdate
                        // true and isHandled false, so it cancels the refresh. A replay of the
                        // same state after resume has isHandled true and skips the cancel.
                        if (autoUpdate && !isHandled) {
                            autoRefreshManager.cancelRefresh(FunctionCodes.CARD_SETTINGS)
                        }
                        showMessageBoxes(messages)
                    }
                } ?: run {
                    // With no message boxes, the same first-delivery rule decides whether the
                    // refresh is cancelled.
                    if (autoUpdate && !isHandled) {
                        autoRefreshManager.cancelRefresh(FunctionCodes.CARD_SETTINGS)
                    }
                }
                state.isHandled = true
            }

            is GFUIState.Loading -> {
                // Loading shows the progress indicator only when showProgress is true. Otherwise
                // it hides the indicator.
                setVisible(state.showProgress)
                state.isHandled = true
            }

            else -> {}
        }
    }
}
