/*
 * Hosts the Compose account-creation screen and wires its callbacks: the news toggle and submit
 * button go to the view model, and the two agreement links open localised URLs in
 * GFWebViewActivity. Once the view exists, it collects the view model's events whenever the view
 * lifecycle is resumed. Loading events call setVisible with the event's progress flag. Success
 * events navigate or handle a deep link, together with any message boxes. Error events go to
 * handleError. Each event's handled flag is set so that a repeated collection can tell whether the
 * event was already processed.
 */
package com.dorvano.finance.gfdob.presentation.account.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.domain.model.GFWebViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.webview.GFWebViewActivity
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.presentation.account.create.screen.AccountCreateScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountCreateFragment : Hilt_AccountCreateFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    override val viewModel: AccountCreateViewModel by viewModels()

    override fun getNavDirections(): NavDirections
        = AccountCreateFragmentDirections.toAccountCreateSuccess()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            AccountCreateScreen(
                viewModel = viewModel,
                onCheckedChange = remember(viewModel) { viewModel::setAcceptedToReceiveNews },
                onUsageAgreementClick = remember(this@AccountCreateFragment) {
                    {
                        // The URL is itself a localised text, resolved at click time with the
                        // current context and textManager.
                        openWebView(
                            "GF_DOB_USAGE_AGREEMENT".localise().asString(requireContext(), textManager)
                        )
                    }
                },
                onClarificationClick = remember(this@AccountCreateFragment) {
                    {
                        openWebView(
                            "GF_DOB_CLARIFICATION_TEXT".localise().asString(requireContext(), textManager)
                        )
                    }
                },
                onSubmitClick = remember(viewModel) { viewModel::createAccount }
            )
        }
    }

    fun openWebView(url: String) {
        val intent = Intent(requireContext(), GFWebViewActivity::class.java)
        // The title is passed as the unresolved localise() wrapper, unlike the URL, which is
        // resolved to a String before this call.
        intent.putExtra(
            "gf_web_view_model",
            GFWebViewModel.Url(url, "GF_DOB_GETIR_AGREEMENT_TITLE".localise())
        )
        startActivity(intent)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super so that viewLifecycleOwner is available for the collection scope.
        observe()

    }

    private fun observe() {
        val flow = viewModel.events
        val owner = viewLifecycleOwner

        owner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts from a fresh collect when
            // it resumes, which is why the handled flags are checked and set below.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)

                            if (messageBoxes != null) {
                                // A single box with isWaitForAction makes the whole list wait: two
                                // boxes where only the second waits still defers navigation.
                                val hasActionAll = messageBoxes.any { it.isWaitForAction }
                                if (hasActionAll) {
                                    // Navigate only after the user has acted on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        // Navigation is delayed until the callback runs and the
                                        // view is resumed again, so the user sees the boxes before
                                        // leaving the screen.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleDeepLinkOrNavigate()
                                        }
                                    }
                                    uiState.handled = true
                                    return@collect

                                } else {
                                    // When no box waits for action, navigation starts first and
                                    // the boxes are shown immediately after, without waiting for
                                    // the user.
                                    handleDeepLinkOrNavigate()
                                    showMessageBoxes(messageBoxes)
                                    uiState.handled = true
                                }
                            } else {
                                handleDeepLinkOrNavigate()
                                uiState.handled = true
                            }
                        }

                        is GFUIState.Error -> {
                            val error = uiState.error
                            // An already handled error is shown again only if it still carries message boxes
                            if (!uiState.handled || !error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(error)
                            }
                            // The flag is set in every case. On a re-collection, an error with
                            // null or empty message boxes is then skipped, while one carrying a
                            // box is shown again.
                            uiState.handled = true
                        }
                    }
                }
            }
        }
    }
}
