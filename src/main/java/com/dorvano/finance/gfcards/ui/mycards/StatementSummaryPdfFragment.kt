/*
 * Shows one card statement summary as a PDF and lets the user share it. When the view is created,
 * the fragment asks the view model to fetch the PDF for the document id from its navigation
 * arguments. The Compose content observes the view model's summary state, decodes the Base64
 * payload into bytes and passes them to the shared PDF screen. The share callback saves and shares
 * the file through the hosting activity.
 */
package com.dorvano.finance.gfcards.ui.mycards

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.components.document.sharePdfScreen
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.decodeBase64
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class StatementSummaryPdfFragment : Hilt_StatementSummaryPdfFragment() {

    /**
     * Scoped to this fragment, so the fetch call below and the state collected in the Compose
     * content use the same instance.
     */
    private val viewModel by viewModels<MyCardsViewModel>()

    val navArgs by navArgs<StatementSummaryPdfFragmentArgs>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {

        val pdfSummaryDocument by viewModel.getSummaryPdfState().collectAsStateSuccess(this@StatementSummaryPdfFragment)

        val pdfBytes = pdfSummaryDocument?.pdfBase64Encoded?.decodeBase64()

        val onShare: (String, ByteArray?) -> Unit = { fileName, bytes ->
            lifecycleScope.launch(Dispatchers.Main) {
                activity?.saveAndShareFile(fileName, bytes)
            }
        }

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center,
        ) {
            sharePdfScreen(
                toolbarState = ToolbarState(
                    title = localise("GF_CARD_DASH_STATEMENT"),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = true,
                    closeVisible = false,
                ),
                documentName = "Example Kredi Kartı Ekstresi.pdf",
                documentBytes = pdfBytes,
                onShare = onShare,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is recreated, so the PDF is fetched again, for example on
        // returning from the back stack.
        viewModel.fetchStatementSummaryPdf(navArgs.documentId)
    }

    companion object
}
