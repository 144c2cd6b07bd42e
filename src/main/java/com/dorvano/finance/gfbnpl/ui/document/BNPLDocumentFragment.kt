/*
 * Shows a PDF-sharing screen whose bytes come from the view model's successful UI state, decoded
 * from base64. The share action saves and shares the file in an IO coroutine tied to the
 * fragment's lifecycle. The dashboard action maps a dashboard deeplink and passes it to
 * performDeepLink. Both buttons send an analytics event.
 */
package com.dorvano.finance.gfbnpl.ui.document

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.SharePdfScreen
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The entry-point annotation lets Hilt supply this fragment's dependencies, including the view
 * model obtained below.
 */
@AndroidEntryPoint
class BNPLDocumentFragment : Hilt_BNPLDocumentFragment() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * so it outlives configuration changes.
     */
    val viewModel: BNPLDocumentViewModel by viewModels()

    /**
     * The PDF file name falls back to a localised default when the view model has no documentName,
     * and ".pdf" is always appended. The content passed on is the decoded base64Content, or null
     * while no successful state exists.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val uiState = viewModel.uiState.collectAsStateSuccess(this@BNPLDocumentFragment)
        val documentName = viewModel.documentName ?: stringLocalise("GF_BNPL_VIEW_STATEMENT_DOCUMENT_NAME")
        SharePdfScreen(
            toolbarState = ToolbarState(
                title = localise("GF_BNPL_VIEW_STATEMENT_HEADER"),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = true,
                closeVisible = false,
            ),
            fileName = "$documentName.pdf",
            pdfBytes = uiState.value?.base64Content?.decode(),
            onSharedClicked = { documentName, content ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // The save runs on the IO dispatcher because file writing blocks. The safe
                    // call skips it if the fragment is no longer attached to an activity. The name
                    // used here is the one SharePdfScreen passes back, not the outer documentName.
                    // launch returns at once, so the analytics event is sent without waiting for
                    // the save.
                    activity?.saveAndShareFile(
                        fileName = documentName,
                        content = content,
                    )
                }
                BNPLAnalyticsTrackEvents.extractDocumentShareButtonClicked().send()
            },
            onDashboardClicked = {
                BNPLAnalyticsTrackEvents.extractDocumentDashboardButtonClicked().send()
                // Only navigate when the dashboard deeplink could be mapped to URIs
                DeeplinkObjectMapper.map(Deeplink(functionCode = FunctionCodes.DASHBOARD))?.let {
                    // The mapped deeplink is handed to the fragment's own deeplink handling.
                    performDeepLink(it)
                }
            },
        )
    }

}
