/*
 * Shows a loan contract approval step by passing the view model's current document content into
 * the shared document-signing screen. It collects contentState and builds a counter label placed
 * after a localised title. The next button goes to the view model's onNextDocument, while back and
 * close go to the caller's callbacks.
 */
package com.dorvano.finance.gfloans.prensentation.application.document

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.DocumentInfoModel
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun LoanDocumentsScreen(
    viewModel: LoanDocumentsViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The screen recomposes on each new emission, and a null value means there is no document
    // content yet.
    val contentState = viewModel.contentState.collectAsState()

    val contractApprovalTitle = stringLocalise("GF_LOANS_APPLICATION_CONTRACT_APPROVAL_LABEL")

    val currentContent = contentState.currentContent()

    // Keyed on the counter text, so the model is rebuilt only when index or total changes; index 1
    // of 5 gives "(2/5)" because index is zero-based.
    val documentInfo = remember(currentContent?.let { "(${it.index + 1}/${it.totalCount})" }) {
        currentContent?.let { "(${it.index + 1}/${it.totalCount})" }?.let { DocumentInfoModel(fromCharSequence("$contractApprovalTitle $it")) }
    }

    GFDocumentSignScreen(
        modifier = Modifier.fillMaxSize(),
        currentIndex = currentContent?.index ?: 0,
        totalCount = currentContent?.totalCount ?: 0,
        onNextDocument = remember(viewModel) { viewModel::onNextDocument },
        isLoading = false,
        title = localise("GF_LOANS_APPLICATION_LOAN_APPLICATION_TITLE"),
        isTopBarEnabled = true,
        isCloseEnabled = true,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        documentInfo = documentInfo,
        nextButtonText = localise("GF_LOANS_APPLICATION_APPROVE_LABEL")
    )
}

/**
 * Reading value during composition subscribes the caller to later state changes.
 */
private fun State<GFDocumentSignModel.Content?>.currentContent(): GFDocumentSignModel.Content? = value
