/*
 * Hosts a Compose screen of Masak questions and routes the user onward to account creation through
 * an internal deeplink. Two collectors run while the view is resumed. Loaded details decide
 * whether the questions are shown or the fragment skips straight to account creation. Save results
 * decide whether to go back or continue to account creation. Each delivered state is marked
 * handled, so a state delivered again on resume takes the "already handled" branch instead of
 * repeating first-time actions.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.masak.ui.MasakScreen
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountIncomeInfoFragment : Hilt_AccountIncomeInfoFragment() {

    /**
     * Fragment-scoped view model that supplies both state flows, the currency and flag values for
     * the deeplink, and the save action invoked by MasakScreen.
     */
    val viewModel by viewModels<AccountIncomeInfoViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Recomposes on every detailsState emission. Loading, Error or other states give a
            // null model, so nothing is drawn.
            val state = viewModel.detailsState.collectAsState().value

            val model = if (state is GFUIState.Success) state.data else null
            model?.let {
                // Only draws the questions when the details ask for them. The detailsState
                // collector navigates away when they are not needed.
                if (it.showMasakQuestions)
                    MasakScreen(
                        viewModel = viewModel,
                        stringLocalise("GF_ACC_OPEN_ACCOUNT_MASAK_BUTTON"),
                        topBarContent =  {
                            GFDefaultToolbar(
                                backgroundColor = ToolbarColor.WHITE,
                                title = localise("GF_ACC_OPEN_ACCOUNT_MASAK_HEADER"),
                                showBackButton = true,
                                onBackClick = this@AccountIncomeInfoFragment::safeNavigateUp
                            )
                        },
                        onSaveClicked = {
                            AccountAnalyticsTrackEvents.trackMasakQuestionsSaved().send()
                            viewModel.saveMasakInfo()
                        }
                    )
            }
        }
    }

    /**
     * Builds the deeplink parameters as string pairs. For example, isComingFromIncomeInfo=true
     * with a null currencyType and a non-null currencyCodeList yields four pairs:
     * isComingFromIncomeInfo="true", currencyCodeList, showAll and isFromTimeDeposit. Booleans
     * travel as "true"/"false".
     */
    fun navigateToAccountCreation(isComingFromIncomeInfo: Boolean = false) {
        val keyValues = arrayListOf<KeyValuePair>().also { values ->
            values.add(KeyValuePair("isComingFromIncomeInfo", isComingFromIncomeInfo.toString()))
            viewModel.currencyType?.let { values.add(KeyValuePair("currencyType", it)) }
            viewModel.currencyCodeList?.let { values.add(KeyValuePair("currencyCodeList", it)) }
            values.add(KeyValuePair("showAll", viewModel.isShowAll().toString()))
            values.add(KeyValuePair("isFromTimeDeposit", viewModel.isFromTimeDeposit().toString()))
        }
        val uri = with(Deeplink) {
            FunctionCodes.ACCOUNT_CREATION.asUri(keyValues, isInternal = true)
        }
        // No navigation happens if the URI could not be built.
        uri?.let {
            performDeepLink(it, NavAnimation.NONE)
        }
    }

    private fun observeUiStates() {
        // Collection is tied to the view lifecycle and restarted on every resume. Because of that,
        // the latest state can arrive again, which is why each branch checks and sets isHandled.
        val saveOwner = viewLifecycleOwner
        saveOwner.lifecycleScope.launch {
            saveOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.saveState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            // Captured before it is set to true below, so the deferred callback
                            // still sees the value from this delivery.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            // If any box waits for user action, navigation is postponed until the
                            // boxes are dismissed. launchOnResume then runs it once the fragment
                            // is resumed.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showBlockingMessageBoxes(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (isHandled) {
                                            safeNavigateUp()
                                        } else {
                                            navigateToAccountCreation(true)
                                        }
                                    }
                                }
                            } else {
                                // On first delivery a successful save continues to account
                                // creation with isComingFromIncomeInfo=true. A redelivered,
                                // already handled success navigates back instead.
                                if (isHandled) {
                                    safeNavigateUp()
                                } else {
                                    navigateToAccountCreation(true)
                                }
                                // Non-blocking message boxes are shown after navigation has been
                                // requested.
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error seen again is only shown again if it carries message boxes.
                            // A fresh error is always passed to handleError.
                            if (uiState.isHandled) {
                                if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading just toggles the progress indicator according to the state's
                            // own flag.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        else -> Unit
                    }
                }
            }
        }

        val detailsOwner = viewLifecycleOwner
        detailsOwner.lifecycleScope.launch {
            detailsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.detailsState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val model = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showBlockingMessageBoxes(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Skips the questions and continues to account creation,
                                        // but only the first time this details state is delivered.
                                        // Redelivery does nothing here.
                                        if (!isHandled && !model.showMasakQuestions) {
                                            navigateToAccountCreation()
                                        }
                                    }
                                }
                            } else {
                                if (!isHandled && !model.showMasakQuestions) {
                                    navigateToAccountCreation()
                                }
                                // Non-blocking message boxes for the details are shown whether or
                                // not navigation was triggered.
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if (uiState.isHandled) {
                                if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because viewLifecycleOwner is only valid once the view exists.
        observeUiStates()
        // Sends the screen-opened analytics event each time the view is created.
        AccountAnalyticScreenEvents.trackMasakScreenOpened().send()
    }
}
