/*
 * Hosts the profile documents list as Compose content, observes the view model's document state,
 * and routes taps on a document. Each emitted state toggles the loading indicator, shows message
 * boxes or an error, and is then marked handled. A tap first sends an analytics event and then
 * either opens a deeplink built from the item's fields or navigates to the document detail screen.
 * Both tap handlers resolve the item's title through the injected text manager, so that manager
 * must be injected before any tap is handled.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileDocumentItemViewData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ProfileDocumentsFragment : Hilt_ProfileDocumentsFragment() {

    /**
     * Scoped to this fragment; the same instance feeds the state flow observed here and is passed
     * to the screen as its model.
     */
    private val viewModel by viewModels<ProfileDocumentsViewModel>()

    @Inject
    internal lateinit var textManager: GFTextManager

    private fun observeUiState() {
        val flow = viewModel.documentState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below RESUMED and restarts from
            // scratch on the next resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            handleLoading(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                // When any box waits for a user action, the callback variant is
                                // used; its callback launches an empty block on resume.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // nothing to do once the message boxes are answered
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Set even when there were no message boxes to show.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // silent errors are only shown when they carry message boxes
                            if (!state.isSilent || !state.error.messageBoxes.isNullOrEmpty()) {
                                // A silent error with null or empty message boxes skips this
                                // branch, leaving the loading indicator untouched, yet is still
                                // marked handled below.
                                handleLoading(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // The state's showProgress flag decides whether the progress indicator
                            // is shown or hidden.
                            handleLoading(state.showProgress)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        observeUiState()

        ProfileDocumentsScreen(
            modifier = Modifier.fillMaxSize(),
            model = viewModel,
        ) { item ->
            sendDocumentAnalytics(item)
            handleDocumentClick(item)
        }
    }

    @VisibleForTesting
    internal fun handleDocumentClick(item: ProfileDocumentItemViewData?) {
        val categoryId = item?.categoryId
        // A non-empty categoryId selects the deeplink route; null or "" falls through to the
        // detail screen.
        if (categoryId.isNullOrEmpty().not()) {
            // Missing title, document id or category id are sent as empty strings, and isSelfRoute
            // is always the true string.
            val deeplink = Deeplink.asUri(
                FunctionCodes.PROFILE_DOCS,
                listOf(
                    "title".toKeyValuePair(item?.title?.resolve(requireContext(), textManager).orEmpty()),
                    "documentId".toKeyValuePair(item?.docId.orEmpty()),
                    "categoryId".toKeyValuePair(categoryId.orEmpty()),
                    "isSelfRoute".toKeyValuePair(String.trueString),
                ),
            )
            // If no URI can be built, the tap does nothing.
            deeplink?.let { performDeepLink(it) }
        } else {
            // Here the values stay nullable, and the item's docUrlItem is passed as
            // forceInternalUrl.
            val action = ProfileDocumentsFragmentDirections.actionProfileDocumentsToProfileDocDetailFragment(
                title = item?.title?.resolve(requireContext(), textManager),
                documentId = item?.docId,
                forceInternalUrl = item?.docUrlItem
            )
            safeNavigate(action)
        }
    }

    @VisibleForTesting
    internal fun sendDocumentAnalytics(item: ProfileDocumentItemViewData?) {
        val title = item?.title?.resolve(requireContext(), textManager)
        // The resolved title is compared with the text manager's value for the passbook key; a
        // match sends only the account book event.
        if (title == textManager["GF_DOCUMENTS_PASSBOOK"]) {
            DashboardAnalyticsTrackEvents.accountBookClicked().send()
        } else {
            // The id prefers docId, falls back to categoryId, then to an empty string; the type is
            // the resolved title or an empty string.
            val id = item?.docId ?: item?.categoryId ?: String.emptyString
            val type = item?.title?.resolve(requireContext(), textManager).orEmpty()
            DashboardAnalyticsTrackEvents.documentsClicked(id, type).send()
        }
    }
}
