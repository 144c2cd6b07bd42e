/*
 * Shows the shared document signing screen for the interim loan payment, driven by the view
 * model's content state and localised label keys.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun LoanInterimDocumentsScreen(viewModel: LoanInterimDocumentsViewModel, onBackClick: () -> Unit) {
    // Content is nullable; until it is set, both the index and the total count below fall back to
    // 0.
    val content by viewModel.contentState.collectAsState()
    // onStart forwards to the view model's onNextDocument. Loading is fixed to false, and null is
    // passed for the close handler.
    GFDocumentSignScreen(
        modifier = Modifier.fillMaxSize(),
        documentListIndex = content?.index ?: 0,
        documentListSize = content?.totalCount ?: 0,
        onStart = viewModel::onNextDocument,
        isLoading = false,
        title = "GF_LOANS_INTERIM_PAYMENT_LABEL".localise(),
        enableFooter = true,
        onBackClick = onBackClick,
        onCloseClick = null,
        approveButtonText = "GF_LOANS_APPLICATION_APPROVE_LABEL".localise()
    )
}
