/*
 * A fragment that hosts a Compose account-selection screen and reacts to three view-model state
 * flows: favorite information, confirmation, and setting. The Compose content gets the view model
 * plus callbacks for navigating up and performing a deep link. Once the view exists, observers
 * collects each flow while the view is resumed. Every flow toggles the progress indicator, routes
 * errors to handleError and shows message boxes. A confirmation success opens a dialog whose
 * button calls saveFavoriteSetting, and a setting success navigates to the account success screen.
 * Each state's handled flag keeps these one-time actions from repeating when collection restarts.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardAccountSelectionFragment :
    Hilt_DashboardAccountSelectionFragment() {

    /**
     * Created lazily and scoped to this fragment, so the screen and the observers share one
     * instance.
     */
    private val viewModel: DashboardAccountSelectionViewModel by viewModels()

    /**
     * Returns a composable lambda rather than UI, and passes method references so the screen can
     * trigger navigation without holding the fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            DashboardAccountSelectionScreen(
                viewModel,
                this::safeNavigateUp,
                this::performDeepLink
            )
        }
    }

    /**
     * Must run only after the view exists, because it reads viewLifecycleOwner, which is why
     * onViewCreated calls it.
     */
    private fun observers() {
        val favoriteInformationFlow = viewModel.favoriteInformationFlow
        val favoriteInformationOwner = viewLifecycleOwner
        favoriteInformationOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and started again on resume, so a flow that replays
            // its latest value hands the same state object back, and the handled flag on that
            // object decides what runs again.
            favoriteInformationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                favoriteInformationFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            // An error without message boxes is shown once, on its first delivery.
                            // An error that carries message boxes is shown again after every
                            // resume, because the second condition stays true regardless of the
                            // flag.
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(e = state.error)
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading only drives the progress indicator; with showProgress false
                            // it hides it.
                            setVisible(state.showProgress)
                            state.handled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            // If at least one box waits for a user action, the boxes are shown
                            // first and the follow-up runs after them. Otherwise they are shown
                            // directly.
                            if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                messageBoxes.showMessageBoxesThen {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    }
                                }
                            } else {
                                messageBoxes?.showMessageBoxes()
                            }
                            state.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val confirmStateFlow = viewModel.confirmStateFlow
        val confirmStateOwner = viewLifecycleOwner
        confirmStateOwner.lifecycleScope.launch {
            confirmStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmStateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(e = state.error)
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }

                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // The flag is read before it is set below, so the deferred action sees the emitted value.
                            val handled = state.handled
                            setVisible(false)
                            // When a box waits for action, the dialog opens only after the boxes
                            // finish and the fragment is resumed again, so it does not stack on
                            // top of them.
                            if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                messageBoxes.showMessageBoxesThen {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            showConfirmationDialog(data)
                                        }
                                    }
                                }
                            } else {
                                // With no waiting box, the dialog is shown first and any
                                // non-waiting message boxes follow.
                                if (!handled) {
                                    showConfirmationDialog(data)
                                }
                                messageBoxes?.showMessageBoxes()
                            }
                            // Set after the branches so that a re-delivered success after a resume
                            // skips the dialog but still shows its message boxes.
                            state.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val settingFlow = viewModel.settingFlow
        val settingOwner = viewLifecycleOwner
        settingOwner.lifecycleScope.launch {
            settingOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                settingFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(e = state.error)
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }

                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // The flag is read before it is set below, so the deferred action sees the emitted value.
                            val handled = state.handled
                            setVisible(false)
                            // Same ordering as the confirmation flow, but the one-time action here
                            // is navigation instead of a dialog.
                            if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                messageBoxes.showMessageBoxesThen {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            // Passes the setting payload as the navigation
                                            // argument of the success destination.
                                            safeNavigate(DashboardAccountSelectionFragmentDirections.actionToAccountSuccessFragment(data))
                                        }
                                    }
                                }
                            } else {
                                if (!handled) {
                                    safeNavigate(DashboardAccountSelectionFragmentDirections.actionToAccountSuccessFragment(data))
                                }
                                messageBoxes?.showMessageBoxes()
                            }
                            // Prevents a second navigation when the state is replayed after the
                            // fragment resumes.
                            state.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh dialog on every call. Its button handler saves the favorite setting through
     * the view model, then dismisses the dialog.
     */
    private fun showConfirmationDialog(favoriteConfirmationViewData: GFAccountConfirmationViewData) {
        GFAccountConfirmationDialog(
            requireContext(),
            favoriteConfirmationViewData,
            { dialog, _ ->
                viewModel.saveFavoriteSetting()
                dialog.dismiss()
            }
        ).show()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Placed after the super call so the view lifecycle owner is available before the flows
        // are collected.
        observers()
    }
}
