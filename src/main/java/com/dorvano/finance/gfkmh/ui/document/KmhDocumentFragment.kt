/*
 * Shows a document as a PDF in a Compose screen and offers two actions: sharing the file and going
 * to the dashboard. The view model supplies both the base64 content, which is decoded into the PDF
 * bytes, and the document number used for the file name. Each action also sends its own analytics
 * event.
 */
package com.dorvano.finance.gfkmh.ui.document

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.SharePdfScreen
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.decodeBase64
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticsTrackEvents

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhDocumentFragment : Hilt_KmhDocumentFragment() {
    val viewModel: KmhDocumentViewModel by viewModels()

    /**
     * While state is null, pdfBytes is null too. The file name falls back to a localised default
     * when documentNumber is null; for example, documentNumber "123" gives "123.pdf".
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val state by viewModel.uiState.collectAsStateSuccess(this)
        val toolbarState = ToolbarState(
            title = localise("GF_KMH_DOCUMENT_HEADER"),
            colorToolbar = ToolbarColor.WHITE,
            backVisible = true,
            closeVisible = false
        )

        val fileName = viewModel.documentNumber ?: stringLocalise("GF_KMH_DOCUMENT_NAME")
        val docName = "$fileName.pdf"

        SharePdfScreen(
            toolbarState = toolbarState,
            fileName = docName,
            pdfBytes = state?.base64Content?.decodeBase64(),
            onSharedClicked = { docName, document ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // The save-and-share step runs in the fragment's lifecycleScope on the main
                    // dispatcher. If the fragment has no activity, nothing is saved, but the share
                    // analytics event below is still sent because it is outside the coroutine.
                    // Here docName is the lambda's own parameter, which shadows the outer value.
                    activity?.let { activity ->
                        activity.saveAndShareFile(fileName = docName, content = document)
                    }
                }
                KmhAnalyticsTrackEvents
                    .extractShareButtonTrack()
                    .send()
            },
            onDashboardClicked = {
                KmhAnalyticsTrackEvents
                    .extractDashboardButtonTrack()
                    .send()
                (DeeplinkObjectMapper
                    .map(Deeplink(functionCode = FunctionCodes.DASHBOARD))?.let { deepLinkModel ->
                        performDeepLink(deepLinkModel)
                    })
            })
    }
}
