/*
 * Runs the account update step: a Compose screen sends update requests and back presses to the
 * view model, and the fragment reacts to three view-model state flows for update, no-update and
 * cancellation. Each flow is collected only while the view is RESUMED, and every handled state is
 * marked with isHandled after the fragment acts on it. Successful update and no-update results go
 * through handleDeepLinkOrNavigate, while a successful cancel opens the pre-login route. Message
 * boxes are shown either before or after that navigation, depending on whether any of them waits
 * for an action.
 */
package com.dorvano.finance.gfdob.presentation.account.update

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.model.AccountUpdateType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountUpdateFragment : Hilt_AccountUpdateFragment() {

    /**
     * The view model is created lazily on first access and scoped to this fragment, so it survives
     * configuration changes and keeps its flows and updateTypeState across them.
     */
    override val viewModel: AccountUpdateViewModel by viewModels()

    /**
     * The lambda is built once per call, and the screen calls straight into the view model and
     * this fragment through the two function references. A back press does not leave the screen;
     * it opens the warning box below.
     */
    override fun createComposeContent(savedInstanceState: Bundle?) = @Composable {
        AccountUpdateScreen(
            requestAccountUpdate = viewModel::accountUpdate,
            onBackButtonClicked = ::showOptionalTerminationMessageBox
        )
    }

    override fun getNavDirections(): NavDirections {
        // Only AccountUpdateType.UPDATE leads to the update destination, and every other value of
        // updateTypeState at the moment of the call falls through to the no-update destination.
        // The state is read when the directions are requested, not when the fragment is created.
        return if (viewModel.updateTypeState.value == AccountUpdateType.UPDATE) {
            AccountUpdateFragmentDirections.toAccountUpdate()
        } else {
            // The no-update destination needs the view model's productType as its argument. For
            // example, if updateTypeState holds a value other than UPDATE, the product type is
            // passed along here.
            AccountUpdateFragmentDirections.toAccountNoUpdate(viewModel.productType)
        }
    }

    /**
     * Shows a localised warning with waitForAction set to true and two actions. The button-styled
     * action calls viewModel.accountNoUpdate, and the text-styled action calls
     * cancelInterruptedProcess. The outcomes of those calls are expected on the noUpdateFlow and
     * cancelFlow collectors set up in observe.
     */
    fun showOptionalTerminationMessageBox() {
        addMessageBox(
            MessageBox(
                title = "GF_DOB_GETIR_ACCOUNT_OPENING_DESCRIPTION_TITLE".localise(),
                message = "GF_DOB_GETIR_ACCOUNT_OPENING_DESCRIPTION_TEXT".localise(),
                messageType = MessageBoxType.WARNING,
                waitForAction = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = "GF_DOB_CONTINUE_WITH_GETIR_ACCOUNT".localise(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = viewModel::accountNoUpdate
                    ),
                    MessageBoxAction(
                        text = "GF_DOB_TERMINATE_ACTIVE_APPLICATION".localise(),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = { viewModel.cancelInterruptedProcess() }
                    )
                )
            )
        )
    }

    /**
     * As a lateinit field, this throws UninitializedPropertyAccessException if it is read before
     * Hilt has injected it.
     */
    @Inject
    lateinit var textManager: GFTextManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run from onViewCreated or later, because viewLifecycleOwner throws while the
        // fragment has no view.
        observe()
    }

    private fun observe() {
        with(viewModel) {
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    // repeatOnLifecycle cancels the collection when the view drops below RESUMED
                    // and starts it again on the next resume. A flow that replays its latest value
                    // therefore delivers an already-seen state again, and isHandled exists for
                    // that case.
                    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        updateFlow.collect { state ->
                            when (state) {
                                GFUIState.EMPTY -> Unit
                                is GFUIState.Success -> {
                                    // setVisible receives false once a result arrives, while
                                    // Loading passes its own showProgress flag instead.
                                    setVisible(false)
                                    state.messageBoxes?.let { messageBoxes ->
                                        // Message boxes that wait for an action delay the follow-up until dismissed
                                        when (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                            true -> {
                                                // launchOnResume defers the follow-up until the
                                                // lifecycle is resumed, because the callback may
                                                // fire after the view has paused. For a list of two
                                                // boxes where one waits for an action, this branch
                                                // runs and navigation starts only after the boxes
                                                // finish.
                                                showMessageBoxesThen(messageBoxes) {
                                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                        handleDeepLinkOrNavigate()
                                                    }
                                                }
                                            }

                                            false -> {
                                                // With no waiting boxes, navigation starts first and
                                                // the boxes are shown afterwards. An empty list also
                                                // lands here, because any returns false on it.
                                                handleDeepLinkOrNavigate()
                                                showMessageBoxes(messageBoxes)
                                            }
                                        }
                                    } ?: handleDeepLinkOrNavigate()
                                    // Success acts whether or not isHandled was already set; only
                                    // the Error branch checks the flag.
                                    state.isHandled = true
                                }

                                is GFUIState.Loading -> {
                                    setVisible(state.showProgress)
                                    state.isHandled = true
                                }

                                is GFUIState.Error -> {
                                    // An error that was already handled is shown again only if it
                                    // carries a non-empty list of message boxes. Otherwise a
                                    // replayed error does nothing.
                                    when (state.isHandled) {
                                        true -> {
                                            state.error.messageBoxes?.takeIf { it.isNotEmpty() }?.let {
                                                setVisible(false)
                                                handleError(state.error)
                                            }
                                        }

                                        // A fresh error always reaches handleError, with or
                                        // without message boxes.
                                        false -> {
                                            setVisible(false)
                                            handleError(state.error)
                                        }
                                    }
                                    // The flag is set in both cases, so the next delivery of this
                                    // same state instance goes through the handled path.
                                    state.isHandled = true
                                }
                            }
                        }
                    }
                }
            }
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // The no-update results follow the same rules as updateFlow: boxes that
                        // wait for an action delay handleDeepLinkOrNavigate, and other boxes are
                        // shown after it.
                        noUpdateFlow.collect { state ->
                            when (state) {
                                GFUIState.EMPTY -> Unit
                                is GFUIState.Success -> {
                                    setVisible(false)
                                    state.messageBoxes?.let { messageBoxes ->
                                        when (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                            true -> {
                                                showMessageBoxesThen(messageBoxes) {
                                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                        handleDeepLinkOrNavigate()
                                                    }
                                                }
                                            }

                                            false -> {
                                                handleDeepLinkOrNavigate()
                                                showMessageBoxes(messageBoxes)
                                            }
                                        }
                                    } ?: handleDeepLinkOrNavigate()
                                    state.isHandled = true
                                }

                                is GFUIState.Loading -> {
                                    setVisible(state.showProgress)
                                    state.isHandled = true
                                }

                                is GFUIState.Error -> {
                                    when (state.isHandled) {
                                        true -> {
                                            state.error.messageBoxes?.takeIf { it.isNotEmpty() }?.let {
                                                setVisible(false)
                                                handleError(state.error)
                                            }
                                        }

                                        false -> {
                                            setVisible(false)
                                            handleError(state.error)
                                        }
                                    }
                                    state.isHandled = true
                                }
                            }
                        }
                    }
                }
            }
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        // A successful cancel never uses handleDeepLinkOrNavigate. It asks
                        // routerManager for a PreLogin intent and starts it with the fragment's
                        // context.
                        cancelFlow.collect { state ->
                            when (state) {
                                GFUIState.EMPTY -> Unit
                                is GFUIState.Success -> {
                                    setVisible(false)
                                    state.messageBoxes?.let { messageBoxes ->
                                        when (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                            true -> {
                                                showMessageBoxesThen(messageBoxes) {
                                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                        // getIntent may return null, and then no navigation
                                                        // happens. requireContext throws if the fragment is
                                                        // detached by the time this deferred block runs.
                                                        routerManager.getIntent(Route.PreLogin())
                                                            ?.navigate(requireContext())
                                                    }
                                                }
                                            }

                                            false -> {
                                                // This ordering matches the other two flows: the
                                                // route starts before the non-waiting boxes are
                                                // shown.
                                                routerManager.getIntent(Route.PreLogin())
                                                    ?.navigate(requireContext())
                                                showMessageBoxes(messageBoxes)
                                            }
                                        }
                                    } ?: run {
                                        // Without any message boxes, the pre-login route starts
                                        // directly.
                                        routerManager.getIntent(Route.PreLogin())
                                            ?.navigate(requireContext())
                                    }
                                    state.isHandled = true
                                }

                                is GFUIState.Loading -> {
                                    setVisible(state.showProgress)
                                    state.isHandled = true
                                }

                                is GFUIState.Error -> {
                                    // Cancel errors use the same replay rule as the other flows: a
                                    // repeat is shown only when it carries message boxes.
                                    when (state.isHandled) {
                                        true -> {
                                            state.error.messageBoxes?.takeIf { it.isNotEmpty() }?.let {
                                                setVisible(false)
                                                handleError(state.error)
                                            }
                                        }

                                        false -> {
                                            setVisible(false)
                                            handleError(state.error)
                                        }
                                    }
                                    state.isHandled = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
