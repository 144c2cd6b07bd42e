/*
 * Shows a Compose screen of profile cards, and when a card is tapped it asks the view model for
 * that card's deep link. It then follows two state streams from the same view model, the screen's
 * model and the deep link request, while the view is resumed. Each stream hides or shows progress,
 * shows message boxes and runs the returned deep links. The isHandled flag on each state object is
 * set once the state has been processed, so a state that arrives again does not run its deep links
 * twice. A model error sets finishOnClose, and dismissing a message box after that closes the
 * activity.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCard
import com.dorvano.finance.gfcore.extensions.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileCardSettingsFragment : Hilt_ProfileCardSettingsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the screen and both collectors share one
     * instance.
     */
    val viewModel: ProfileCardSettingsViewModel by viewModels()

    // Set when a model error is shown; the activity closes once its message box is dismissed
    var finishOnClose = false

    /**
     * The click lambda is remembered with the fragment as key, so recomposition reuses it. A null
     * card is ignored and no request is sent.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ProfileCardSettingsScreen(viewModel = viewModel, onClick = remember(this) {
            { profileCard: ProfileCard? ->
                profileCard?.also {
                    viewModel.submitDeeplink(it.cardId, it.cardType)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here because viewLifecycleOwner is only usable once the view exists.
        observeUiState()
    }

    override fun onMessageBoxDismissed(messageBox: MessageBox) {
        super.onMessageBoxDismissed(messageBox)
        // Only a model-state error sets the flag, so other dismissals leave the activity open.
        if (finishOnClose) {
            requireActivity().finish()
        }
    }

    private fun observeUiState() {
        viewModel.also { vm ->
            val modelOwner = viewLifecycleOwner
            modelOwner.lifecycleScope.launch {
                modelOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    vm.getModelState().collect {
                        when (it) {
                            is GFUIState.Error -> {
                                // An error is shown when it is new, or when it has message boxes
                                // even if already handled. A handled error with no boxes is
                                // skipped.
                                if (!it.isHandled || it.error.messageBoxes?.isNotEmpty() == true) {
                                    it.error.also { errorModel ->
                                        setVisible(false)
                                        finishOnClose = true
                                        errorModel.messageBoxes?.also { messageBoxes ->
                                            showMessageBoxes(messageBoxes)
                                        }
                                    }
                                }
                                it.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                // Progress follows showProgress. A Loading with showProgress false
                                // hides it.
                                setVisible(it.showProgress)
                                it.isHandled = true
                            }

                            is GFUIState.Success -> {
                                // wasHandled is read before isHandled is set to true below. The
                                // deferred callback runs after that point and must see the value
                                // from before this pass.
                                it.content.also { model ->
                                    val wasHandled = it.isHandled
                                    setVisible(false)
                                    it.messageBoxes?.also { messageBoxes ->
                                        if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                            // If any box waits for action, the deep links run only
                                            // after the boxes finish. Otherwise they run at once
                                            // and the boxes are shown alongside them.
                                            showMessageBoxesThen(messageBoxes) {
                                                viewLifecycleOwner.lifecycleScope.launchCoroutine {
                                                    if (!wasHandled) {
                                                        model.deeplinkList?.also { list -> performDeepLink(list) }
                                                    }
                                                }
                                            }
                                        } else {
                                            if (!wasHandled) {
                                                model.deeplinkList?.also { list -> performDeepLink(list) }
                                            }
                                            showMessageBoxes(messageBoxes)
                                        }
                                    } ?: run {
                                        // This branch runs when there are no message boxes, so
                                        // only the deep links run.
                                        if (!wasHandled) {
                                            model.deeplinkList?.also { list -> performDeepLink(list) }
                                        }
                                    }
                                }
                                it.isHandled = true
                            }
                            // EMPTY carries nothing to show, and its flag is never touched.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
            // This is a second coroutine, so both streams are collected at the same time under the
            // same resumed window.
            val deeplinkOwner = viewLifecycleOwner
            deeplinkOwner.lifecycleScope.launch {
                deeplinkOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    vm.deeplinkState.collect {
                        when (it) {
                            is GFUIState.Error -> {
                                // This uses the same show rule as the model stream. Errors go to
                                // handleError and do not set finishOnClose, so a failed deep link
                                // leaves the activity open.
                                if (!it.isHandled || it.error.messageBoxes?.isNotEmpty() == true) {
                                    it.error.also { errorModel ->
                                        setVisible(false)
                                        handleError(errorModel)
                                    }
                                }
                                it.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                setVisible(it.showProgress)
                                it.isHandled = true
                            }

                            is GFUIState.Success -> {
                                it.content.also { model ->
                                    val wasHandled = it.isHandled
                                    setVisible(false)
                                    it.messageBoxes?.also { messageBoxes ->
                                        if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                            showMessageBoxesThen(messageBoxes) {
                                                viewLifecycleOwner.lifecycleScope.launchCoroutine {
                                                    if (!wasHandled) {
                                                        // Deep link results read the deeplinks field, while
                                                        // model results read deeplinkList.
                                                        model.deeplinks?.also { list -> performDeepLink(list) }
                                                    }
                                                }
                                            }
                                        } else {
                                            if (!wasHandled) {
                                                model.deeplinks?.also { list -> performDeepLink(list) }
                                            }
                                            showMessageBoxes(messageBoxes)
                                        }
                                    } ?: run {
                                        if (!wasHandled) {
                                            model.deeplinks?.also { list -> performDeepLink(list) }
                                        }
                                    }
                                }
                                it.isHandled = true
                            }
                            // An empty deep link state is ignored, as on the model stream.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }
    }
}
