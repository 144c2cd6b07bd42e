/*
 * Shows a profile document as a PDF with a share action, driven by the view model's state flow.
 * createComposeContent first starts observe(), which collects that state while the view is
 * resumed. It calls setVisible, shows message boxes or handles errors, and then marks each state
 * handled. The returned composable collects the same state on its own to build the toolbar title
 * and the PDF bytes. Sharing sends an analytics event and then saves and shares the file on the IO
 * dispatcher.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.document.SharePdfScreen
import com.dorvano.finance.gfcomponents.components.document.toByteArray
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.pdfSuffix
import com.dorvano.finance.gfcore.extensions.safeLaunch
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ProfileDocumentDetailFragment : Hilt_ProfileDocumentDetailFragment() {
    val viewModel: ProfileDocumentDetailViewModel by viewModels()

    private fun observe() {
        val uiState = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts on every resume and stops on pause, so the current state is
            // delivered again after each resume; the isHandled flags set below are how a repeat is
            // recognised.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes

                            setVisible(false)

                            // With no message boxes, a success only clears the visibility and is
                            // marked handled.
                            if (messageBoxes == null) {
                                it.isHandled = true
                                return@collect
                            }

                            // Boxes that wait for a user action are shown before the success callback runs
                            if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.safeLaunch { }
                                }
                                // The state is marked handled as soon as the boxes are scheduled,
                                // without waiting for the user's action.
                                it.isHandled = true
                                return@collect
                            }

                            showMessageBoxes(messageBoxes)

                            it.isHandled = true
                        }
                        is GFUIState.Error -> {
                            val errorData = it.error

                            // An error not yet handled always goes to handleError; one delivered
                            // again after a resume is shown again only if it carries a non-empty
                            // list of message boxes.
                            if (!it.isHandled) {
                                setVisible(false)
                                handleError(errorData)
                            } else if (!errorData.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(errorData)
                            }

                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * The event takes the file name without the PDF suffix, as passed from the share callback.
     */
    fun trackDocumentDownload(fileName: String) {
        DashboardAnalyticsTrackEvents.documentShareClicked(fileName).send()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // observe() reads viewLifecycleOwner, so it relies on this running while the fragment's
        // view exists.
        observe()
        return {
            val state by viewModel.state.collectAsState()
            val data = (state as? GFUIState.Success)?.data

            // Until the state is a success the title is empty; on success a null or empty fileName
            // falls back to the document id, so fileName "" yields getDocumentId().
            val title = when (state) {
                !is GFUIState.Success -> String.emptyString()
                else -> data?.fileName.orEmpty().ifEmpty { viewModel.getDocumentId() }
            }

            val toolbarState = ToolbarState(
                title = title?.toTextWrapper(),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = true,
                closeVisible = false
            )

            SharePdfScreen(
                toolbarState = toolbarState,
                fileName = title,
                pdfBytes = data?.pdfContent?.toByteArray(),
                onSharedClicked = { fileName, savedFileBytes ->
                    trackDocumentDownload(fileName)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The suffix is appended here, so "statement" is saved as "statement"
                        // followed by pdfSuffix; if the fragment has no activity, nothing is
                        // saved.
                        activity?.saveAndShareFile(fileName = fileName + String.pdfSuffix, savedFileBytes)
                    }
                }
            )
        }
    }
}
