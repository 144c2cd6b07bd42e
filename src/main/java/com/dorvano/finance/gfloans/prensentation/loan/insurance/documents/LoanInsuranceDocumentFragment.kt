/*
 * Shows an insurance PDF with a toolbar and lets the user share it. The Compose content reads the
 * view model's state and passes its file name and bytes to a shared PDF screen. Sharing saves the
 * bytes under that name plus a PDF suffix.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.components.document.SharePdfScreen
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.pdfSuffix
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoanInsuranceDocumentFragment : Hilt_LoanInsuranceDocumentFragment() {

    val viewModel: LoanInsuranceDocumentViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable
        () -> Unit =
        {
            val uiState = viewModel.uiState.collectAsStateSuccess(this)

            Box(
                modifier = Modifier.systemBarsPadding()
            ) {
                SharePdfScreen(
                    toolbarState = ToolbarState(
                        title = localise("GF_LOANS_INSURANCE_DETAIL_INSURANCE_INFO_DOCUMENT"),
                        backVisible = true,
                        closeVisible = false
                    ),
                    fileName = uiState.value?.fileName,
                    pdfBytes = uiState.value?.pdfContent,
                    onSharedClicked = { fileName, ba ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        // If no activity is attached when the coroutine runs, nothing is saved or
                        // shared.
                        activity?.let {
                            it.saveAndShareFile(fileName + String.pdfSuffix, ba)
                        }
                    }
                })
            }
        }
}
