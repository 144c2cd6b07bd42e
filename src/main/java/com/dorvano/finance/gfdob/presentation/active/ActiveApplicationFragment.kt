/*
 * Hosts the active-application Compose screen and reacts to the view model's interrupted-product
 * state stream. The screen gets the view model's product type and interrupted flag, with
 * getInterruptedScreenData passed as its onVisible callback. States arrive on interruptedFlow,
 * which observe collects on the view lifecycle. Success states show message boxes and navigate,
 * errors go to handleError, and loading states toggle the loading indicator; every non-empty state
 * is then marked handled.
 */
package com.dorvano.finance.gfdob.presentation.active

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import com.dorvano.finance.gfdob.presentation.active.screen.ActiveApplicationScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActiveApplicationFragment : Hilt_ActiveApplicationFragment() {

    override val viewModel: ActiveApplicationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe runs after super so that viewLifecycleOwner is available; collection is tied to
        // the view's lifecycle rather than the fragment's.
        observe()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            ActiveApplicationScreen(
                productType = viewModel.dobProductType,
                isInterrupted = viewModel.isInterrupted,
                onVisible = viewModel::getInterruptedScreenData,
            )
        }
    }

    override fun getNavDirections(): NavDirections? = null

    private fun observe() {
        val flow: SharedFlow<GFUIState<ProductInterruptedModel>> = viewModel.interruptedFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // States are processed only while the view is at least RESUMED, and collection starts
            // again on each resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        // EMPTY needs no action and is not marked handled.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setLoading(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Continue only after the user has acted on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        // Navigation is passed to launchOnResume on the view's
                                        // lifecycle scope instead of running directly inside the
                                        // message-box callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleDeepLinkOrNavigate()
                                        }
                                    }
                                } else {
                                    // When no message box blocks, navigation happens first and the
                                    // boxes are shown afterwards.
                                    handleDeepLinkOrNavigate()
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                handleDeepLinkOrNavigate()
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            if (state.requiresMessageBox) {
                                // Only surface the error when it carries message boxes
                                val messageBoxes = state.error.messageBoxes
                                // If a message box is required but the list is null or empty,
                                // loading stays as it was and no error is shown, yet the state is
                                // still marked handled.
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setLoading(false)
                                    handleError(state.error)
                                }
                            } else {
                                setLoading(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // Loading states carry their own flag, so this branch both shows and
                            // hides the loading indicator.
                            setLoading(state.isLoading)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
    }
}
