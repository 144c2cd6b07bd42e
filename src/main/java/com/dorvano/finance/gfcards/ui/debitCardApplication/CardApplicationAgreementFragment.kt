/*
 * Shows a card application agreement PDF in a Compose document screen and reflects the view
 * model's UI state as a progress indicator, message boxes and error handling. The Compose content
 * reads the PDF address from a Success state, while observers(), started from onViewCreated,
 * collect the same state only while the view is resumed. Closing and link handling both end the
 * screen by dispatching a back press. States are marked isHandled once shown, so a repeated Error
 * can be told apart from a new one.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcards.domain.model.cardApplication.CardApplicationInformationTextModel
import com.dorvano.finance.gfcomponents.components.document.documentScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CardApplicationAgreementFragment : Hilt_CardApplicationAgreementFragment() {

    val viewModel by viewModels<CardApplicationAgreementViewModel>()

    private fun observers() {
        val state = viewModel.state

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below RESUMED and restarted on each
            // resume, so the current state is collected again after returning to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                state.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            state.messageBoxes?.let {
                                // If any box waits for user action, the boxes are shown with a
                                // completion callback and the collect body returns early, which is
                                // why isHandled is set here as well as after the plain
                                // showMessageBoxes path.
                                if (it.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(it) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {}
                                    }
                                    state.isHandled = true

                                    return@collect
                                }
                                showMessageBoxes(it)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {

                            val error = state.error
                            // An already handled Error is shown again only if it carries message
                            // boxes. An unhandled one always hides progress and goes to
                            // handleError. For example, isHandled true with no boxes does nothing
                            // but keep the flag set.
                            state.isHandled.let { handled ->
                                if (handled) {
                                    if (!error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(error)
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress is shown only when this Loading state asks for it, and
                            // hidden otherwise.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }

            }
        }
    }

    /**
     * pdfUrl stays null until the state is a Success with data. isLoading is fixed to false
     * because progress is driven by setVisible in observers().
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {

        val uiState by viewModel.state.collectAsState()
        val pdfUrl =
            (uiState as? GFUIState.Success<CardApplicationInformationTextModel>)?.data?.pdfContent
        val toolbarTitle = viewModel.getTitle()?.localise()
        val approveTitle = "GF_CARD_READ_APPROVE".localise()

        documentScreen(
            modifier = Modifier.fillMaxSize(),
            pdfUrl = pdfUrl,
            0,
            0,
            onLinkHandled = ::closePdfScreen,
            isLoading = false,
            title = toolbarTitle?.let { TextWrapper.Localise(it) },
            showShareButton = false,
            showActionButton = true,
            onCloseClick = ::closePdfScreen,
            actionButtonText = TextWrapper.Localise(approveTitle)
        )
    }

    /**
     * Used both as the close callback and as the link handler, so either one leaves the screen the
     * same way as the system back button.
     */
    fun closePdfScreen() {
        dispatchOnBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so that viewLifecycleOwner belongs to the view just
        // created.
        observers()

    }
}
