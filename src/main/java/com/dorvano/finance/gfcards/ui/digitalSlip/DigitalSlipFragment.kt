/*
 * Hosts a Compose digital slip screen and reacts to two state flows from its view model. The
 * screen's completion callback calls completeDigitalSlip, and the result comes back on
 * completeStateFlow. onViewCreated starts collectors for initStateFlow and completeStateFlow, and
 * they run only while the view is resumed. Each state toggles progress visibility, shows message
 * boxes or errors, and sets isHandled, which the error branches and the success page message box
 * check when a state is delivered again.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalSlipFragment : Hilt_DigitalSlipFragment() {

    /**
     * Scoped to this fragment by viewModels() and created lazily on first access, so the Compose
     * content and the observers share one instance.
     */
    private val viewModel: DigitalSlipViewModel by viewModels()

    /**
     * The trailing lambda is the screen's completion action, and its outcome arrives through
     * completeStateFlow below.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val digitalSlipViewModel = getViewModel()
        DigitalSlipScreen(digitalSlipViewModel) {
            getViewModel().completeDigitalSlip()
        }
    }

    fun getViewModel(): DigitalSlipViewModel = this.viewModel

    /**
     * Reads viewLifecycleOwner, so it must run only after the view exists, which is why
     * onViewCreated calls it.
     */
    fun observers() {
        val initFlow = getViewModel().initStateFlow
        val initOwner = viewLifecycleOwner
        initOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts on resume, so
            // a flow that keeps its latest value can deliver the same state again.
            initOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            // Destructuring takes the second and ninth components; isHandled is
                            // not read in this branch.
                            val (_, messageBoxes, _, _, _, _, _, _, isHandled) = state
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any box waits for an action, the boxes are shown with a
                                // continuation; otherwise they are shown directly.
                                val isAnyKeyWaitForAction = messageBoxes.any { it.isWaitForAction == true }
                                if (isAnyKeyWaitForAction) {
                                    // The continuation launches an empty block on resume, so
                                    // nothing further happens after the boxes are dismissed.
                                    showMessageBoxesThen(messageBoxes) { viewLifecycleOwner.lifecycleScope.launchOnResume { } }
                                    state.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }
                            } else state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (state.isHandled == true) {
                                if (state.error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            // Set even when nothing was shown, so a redelivered error is shown
                            // again only if it has message boxes.
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // A Loading state drives the progress indicator directly from
                            // showProgress.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        // An EMPTY state needs no UI change.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val completeFlow = getViewModel().completeStateFlow
        val completeOwner = viewLifecycleOwner
        completeOwner.lifecycleScope.launch {
            completeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                completeFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            // isHandled is copied here, before state.isHandled is set later, so
                            // the checks below use the earlier value. On the first delivery it is
                            // not true and the success page box is added. On a redelivery after
                            // resume it is true and the box is skipped.
                            val (data, messageBoxes, _, _, _, _, _, _, isHandled) = state
                            setVisible(false)
                            if (messageBoxes != null) {
                                val isAnyKeyWaitForAction = messageBoxes.any { it.isWaitForAction == true }
                                if (isAnyKeyWaitForAction) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Assumes completion data is a SuccessPageModel; any
                                            // other type fails with ClassCastException.
                                            val successPageData = (data as SuccessPageModel)
                                            successPageData.messageBox?.let {
                                                if (isHandled != true) {
                                                    // Deferred until the waiting boxes are dismissed and
                                                    // the fragment is resumed.
                                                    addMessageBox(it)
                                                }
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    val successPageData = (data as SuccessPageModel)
                                    successPageData.messageBox?.let {
                                        if (isHandled != true) {
                                            // Added before the response's own message boxes are
                                            // shown.
                                            addMessageBox(it)
                                        }
                                    }
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }
                            } else {
                                val successPageData = (data as SuccessPageModel)
                                successPageData.messageBox?.let {
                                    if (isHandled != true) {
                                        addMessageBox(it)
                                    }
                                }
                                state.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (state.isHandled == true) {
                                if (state.error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Same progress handling as for the init flow.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting the observers here ties them to the view lifecycle, so they stop when the view
        // is destroyed.
        observers()
    }
}
