/*
 * Reads a list of document types from the launching intent, passes it to the view model, observes
 * two state flows and then shows the Compose reader screen. Each flow is collected in its own
 * coroutine that runs only while the activity is resumed. Both collectors turn loading, success
 * and error states into the shared loading indicator, message boxes and error handling, and mark
 * each handled state consumed. Only the success flow can close the screen, and only when its data
 * is true and the state is not silent.
 */
package com.dorvano.finance.gfdob.presentation.document.read

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DOBDocumentReaderActivity: Hilt_DOBDocumentReaderActivity() {

    /**
     * Created lazily by the viewModels() delegate, so it survives configuration changes and is
     * first built when loadIntentData or observeUiState reads it.
     */
    val viewModel: DOBDocumentReaderViewModel by viewModels()

    /**
     * Must run once per creation: each call launches two more collectors on the owner's scope.
     */
    private fun observeUiState() {

        // Document state: loading, errors and message boxes are handled, success data is not used
        val documentState = viewModel.documentState
        val documentOwner = viewLifecycleOwner
        documentOwner.lifecycleScope.launch {
            // Collection starts each time the owner reaches RESUMED and is cancelled when it falls
            // below that state, so no state is handled while the screen is paused.
            documentOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                documentState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            isLoading(false)
                            if (messageBoxes != null) {
                                // A single box with an action is enough to use the action variant
                                // for the whole list.
                                if (messageBoxes.any { it.hasAction }) {
                                    showMessageBoxesWithAction(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Consumed is set whether or not any box was shown, including when
                            // messageBoxes is null.
                            state.setConsumed(true)
                        }
                        is GFUIState.Error -> {
                            // Silent errors are only shown when they carry message boxes
                            if (!state.isSilent || !state.error.messageBoxes.isNullOrEmpty()) {
                                isLoading(false)
                                handleError(state.error)
                            }
                            state.setConsumed(true)
                        }
                        is GFUIState.Loading -> {
                            isLoading(state.isLoading)
                            state.setConsumed(true)
                        }
                    }
                }
            }
        }

        // Success state: closes the screen once a non-silent true value arrives
        val successState = viewModel.successState
        val successOwner = viewLifecycleOwner
        successOwner.lifecycleScope.launch {
            successOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val isSilent = state.isSilent
                            isLoading(false)
                            // With action boxes, finishing is deferred to the action callback;
                            // otherwise the decision is made at once.
                            if (messageBoxes != null && messageBoxes.any { it.hasAction }) {
                                // Closing waits until the message boxes have been acted on
                                showMessageBoxesWithAction(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // isSilent and data are captured when the state arrives,
                                        // so later emissions cannot change this decision.
                                        if (!isSilent && data) finish()
                                    }
                                }
                            } else {
                                // finish() is called before showMessageBoxes, so plain boxes are
                                // requested on a screen that is already finishing.
                                if (!isSilent && data) finish()
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.setConsumed(true)
                        }
                        is GFUIState.Error -> {
                            // Silent errors are only shown when they carry message boxes
                            if (!state.isSilent || !state.error.messageBoxes.isNullOrEmpty()) {
                                isLoading(false)
                                handleError(state.error)
                            }
                            state.setConsumed(true)
                        }
                        is GFUIState.Loading -> {
                            isLoading(state.isLoading)
                            state.setConsumed(true)
                        }
                    }
                }
            }
        }
    }

    fun loadIntentData() {
        // When the extra is absent, documentTypes keeps its current value; the key must match the
        // one the caller uses.
        intent.getStringArrayListExtra("DOCUMENT_READER_DATA")?.let {
            viewModel.documentTypes = it.toList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before composition so the screen sees the document types when it first reads the
        // view model.
        loadIntentData()
        observeUiState()
        setComposeContent {
            DocumentReaderScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
                viewModel = viewModel,
                onBackPressed = ::finish,
                onCloseButtonPressed = ::finish
            )
        }
    }
}
