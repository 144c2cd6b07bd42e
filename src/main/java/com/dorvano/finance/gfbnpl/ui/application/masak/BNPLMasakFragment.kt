/*
 * Hosts a Compose MASAK screen inside a BNPL application flow and reacts to two view-model state
 * flows: the details state, which decides whether the questions are drawn, and the save state,
 * which follows a submit. The compose content draws MasakScreen only for a successful details
 * model that asks for questions, and its submit action calls saveMasakInfo. observeUiState,
 * started from onViewCreated, collects both flows while the view is resumed. It toggles progress,
 * shows message boxes, and then either runs the next deep link or goes back. Each state's handled
 * flag is read before it is set, so a state delivered again is routed differently.
 */
package com.dorvano.finance.gfbnpl.ui.application.masak

import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBox
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.core.chooseString
import com.dorvano.finance.gfbnpl.core.chooseWrapper
import com.dorvano.finance.gfbnpl.ui.components.createBNPLCancelMessageBox
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcommon.masak.domain.model.SaveMasakModel
import com.dorvano.finance.gfcommon.masak.ui.MasakScreen
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BNPLMasakFragment : Hilt_BNPLMasakFragment(), BNPLFragmentUiStateHandler {

    /**
     * Scoped to this fragment and created lazily on first access, so the compose content and both
     * collectors share one instance.
     */
    private val viewModel: BNPLMasakViewModel by viewModels()

    /**
     * Loading and Error details states draw nothing here; progress and error dialogs for them come
     * from observeUiState.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {

            // Swallows back presses while the MASAK screen is shown
            BackHandler {}

            // Each new details emission recomposes this block, so the screen appears once a
            // Success arrives.
            val state = viewModel.detailsState.collectAsState()
            // Null when there is no BNPL view model or flow type, and passed to the toolbar as is;
            // otherwise one of the two localised headers is chosen by the flow type.
            val title = bnplViewModel?.flowType?.let {
                chooseWrapper(
                    it,
                    "GF_BNPL_APPLICATION_GETIR_HEADER".localise(),
                    "GF_BNPL_APPLICATION_HEADER".localise()
                )
            }

            // Without a flow type the key falls back to an empty string before localisation.
            val fabText = bnplViewModel?.flowType?.let {
                chooseString(it, "GF_BNPL_GETIR_OPEN_ACCOUNT_MASAK_BUTTON", "GF_ACC_OPEN_ACCOUNT_MASAK_BUTTON")
            } ?: ""

            (state.value as? GFUIState.Success<MasakDetailsModel>)?.data?.let { model ->
                if (model.showMasakQuestions) {
                    // Only drawn when the details call succeeded and the model sets
                    // showMasakQuestions; otherwise the details collector below navigates on.
                    MasakScreen(viewModel = viewModel, fabText = fabText.stringLocalise(), toolbar = {
                        GFDefaultToolbar(
                            title = title,
                            color = ToolbarColor.WHITE,
                            showCloseButton = true,
                            onNavigationIconClick = {
                                addMessageBox(createBNPLCancelMessageBox(bnplViewModel) {
                                    // When the cancel message box invokes this lambda, it finishes
                                    // the hosting activity and leaves the whole flow rather than
                                    // only this screen.
                                    activity?.finish()
                                })
                            }
                        )
                    }) {
                        // The submit action; its outcome arrives through saveState, handled in
                        // observeUiState.
                        viewModel.saveMasakInfo()
                    }
                }
            }

        }
    }

    /**
     * Both collectors follow the same pattern but differ in when they navigate: the save path
     * always leaves the screen, while the details path leaves only when there are no questions to
     * show.
     */
    private fun observeUiState() {
        val saveState = viewModel.saveState
        val saveOwner = viewLifecycleOwner
        saveOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on resume, so the latest state can be
            // delivered again; the handled flag tells a repeat from a first delivery.
            saveOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                saveState.collect {
                    when (it) {
                        is GFUIState.Loading -> {
                            // Progress is shown only when the loading state asks for it.
                            setVisible(it.showProgress)
                            it.handled = true
                        }
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            val handled = it.handled
                            setVisible(false)

                            // For a null list the safe call yields null, and comparing with true
                            // treats that as no waiting boxes.
                            if (messageBoxes?.any { mb -> mb.isWaitForAction } == true) {
                                // Navigation waits until the boxes that require an action are
                                // dealt with, and launchOnResume further delays it until the
                                // fragment is resumed.
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        val model = it.data as SaveMasakModel
                                        // A repeated success just goes back; a first delivery runs
                                        // a pending deep link if one exists, or goes back
                                        // otherwise.
                                        if (handled) {
                                            dispatchOnBackPressed()
                                        } else {
                                            if (!deepLinks.isNullOrEmpty()) {
                                                performNextDeepLink()
                                            } else {
                                                dispatchOnBackPressed()
                                            }
                                        }
                                    }
                                }
                                // Marked as soon as the boxes are shown, before their callback
                                // runs.
                                it.handled = true
                            } else {
                                val model = it.data as SaveMasakModel

                                // Show MBs if they have no "wait for action" flag.
                                if (handled) {
                                    // Here navigation happens first, and any boxes without the
                                    // wait flag are shown afterwards.
                                    dispatchOnBackPressed()
                                } else {
                                    if (!deepLinks.isNullOrEmpty()) {
                                        performNextDeepLink()
                                    } else {
                                        dispatchOnBackPressed()
                                    }
                                }

                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                it.handled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // A repeated error is shown again only if it carries message boxes; a
                            // first delivery is always passed to handleError.
                            if (it.handled) {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            // Set in every case so the same error is not handled as new on the
                            // next resume.
                            it.handled = true
                        }
                        else -> Unit
                    }
                }
            }
        }

        val detailsState = viewModel.detailsState
        val detailsOwner = viewLifecycleOwner
        detailsOwner.lifecycleScope.launch {
            detailsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                detailsState.collect {
                    when (it) {
                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.handled = true
                        }
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            val handled = it.handled
                            setVisible(false)

                            // Same structure as the save path, but navigation depends on both the
                            // handled flag and the model.
                            if (messageBoxes?.any { mb -> mb.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        val model = it.data as MasakDetailsModel
                                        // Leaves the screen only on a first delivery and only when
                                        // no questions need answering; otherwise the screen stays
                                        // for MasakScreen to render.
                                        if (!handled && !model.showMasakQuestions) {
                                            if (!deepLinks.isNullOrEmpty()) {
                                                performNextDeepLink()
                                            } else {
                                                dispatchOnBackPressed()
                                            }
                                        }
                                    }
                                }
                                it.handled = true
                            } else {
                                val model = it.data as MasakDetailsModel

                                // Show MBs if they have no "wait for action" flag.
                                if (!handled && !model.showMasakQuestions) {
                                    if (!deepLinks.isNullOrEmpty()) {
                                        performNextDeepLink()
                                    } else {
                                        dispatchOnBackPressed()
                                    }
                                }
                                // Boxes without the wait flag are shown after the navigation
                                // decision.
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                it.handled = true
                            }
                        }
                        is GFUIState.Error -> {
                            if (it.handled) {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.handled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because the collectors use viewLifecycleOwner, which exists only once the
        // view has been created.
        observeUiState()
    }

    // The BNPL handler and the base fragment both implement these, so the BNPL handling is picked
    // explicitly.
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) =
        super<BNPLFragmentUiStateHandler>.onActionSelected(dialog, action)

    /**
     * Message boxes are shown through the BNPL handler rather than the base fragment.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) =
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(messageBoxes)

    /**
     * The BNPL handler's version is picked over the base fragment's.
     */
    override fun onStart2() = super<BNPLFragmentUiStateHandler>.onStart2()
}
