/*
 * Shows an about-us detail page in a Compose fragment. It uses a web view screen when the
 * navigation arguments carry a non-empty description URL, and a plain styled text screen
 * otherwise. While the view is resumed, it collects the view model's UI state and turns success,
 * error and loading states into progress visibility and message boxes, marking each state handled.
 * The composable content is what starts that collection.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.launch

internal class ProfileAboutUsDetailFragment : GFBaseComposeFragment() {
    /**
     * Scoped to this fragment, so the same instance is handed to the web view screen and observed
     * for state.
     */
    val viewModel: ProfileAboutUsDetailViewModel by viewModels()
    val args by navArgs<ProfileAboutUsDetailFragmentArgs>()

    private fun observeUiState() {
        val uiState = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view lifecycle leaves RESUMED and starts again from a
            // fresh collect when it returns.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // Progress is hidden before any message boxes are shown.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Message boxes waiting for a user action defer the follow-up work
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // The handled flag is set on the state object itself, so a later pass
                            // over the same object sees it as already handled.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // This is true when the same Error object reaches the collector after
                            // an earlier pass has already marked it.
                            if (state.isHandled) {
                                // A silent error is only shown when it carries message boxes
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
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
                            // Visibility follows showProgress, so a Loading state with false hides it
                            // as well.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            observeUiState()
            // A null URL and an empty URL both fall through to the text screen.
            if (args.descriptionUrl?.isNotEmpty() == true) {
                ProfileAboutUsDetailWebViewScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewModel = viewModel,
                    title = args.title,
                    url = args.descriptionUrl
                )
            } else {
                // Title and description colors are passed only to this screen.
                ProfileAboutUsDetailScreen(
                    modifier = Modifier.fillMaxSize(),
                    title = args.title,
                    titleColor = args.titleColor,
                    description = args.description,
                    descriptionColor = args.descriptionColor
                )
            }
        }
    }
}
