/*
 * Renders the current PDF of a DocumentReaderContract inside a stepper-style documentScreen. It
 * collects three flows from the contract (the current document, the document count and the current
 * index) and passes their values on as content and step numbers. Tapping agree calls
 * onNextDocument, and finishing is left to the caller's onFinish.
 */
package com.dorvano.finance.gfdob.presentation.document.read

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.ui.common.DocumentReaderContract
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcomponents.components.document.documentScreen
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun DocumentReaderScreen(
    modifier: Modifier = Modifier,
    viewModel: DocumentReaderContract,
    onBackClick: (() -> Unit)? = null,
    onFinish: () -> Unit
) {
    // Until the flows emit, the screen shows no content and a count of 0. collectAsState() without
    // an initial value needs a StateFlow, which supplies its own current index.
    val pdfContent = viewModel.observeCurrentDocument().collectAsState(null)
    val totalDocumentCount = viewModel.observeDocumentCount().collectAsState(0)
    val currentDocumentIndex = viewModel.observeDocumentIndex().collectAsState()

    // isLoading is always false here, so any loading shown by documentScreen does not come from
    // this screen's state.
    documentScreen(
        modifier = modifier.fillMaxSize(),
        content = pdfContent.getPdfContent(),
        totalSteps = totalDocumentCount.getTotalSteps(),
        currentStep = currentDocumentIndex.getCurrentStep(),
        onAgree = viewModel::onNextDocument,
        isLoading = false,
        title = localise("GF_DOB_AGREEMENT_SCREEN_STEPPER_TITLE"),
        agreeButtonText = localise("GF_GENERAL_BUTTON_YES"),
        onFinish = onFinish,
        onBackButtonClick = onBackClick
    )
}


/**
 * Reading value during composition makes this screen recompose whenever the collected flow emits.
 */
private fun State<PdfContent?>.getPdfContent(): PdfContent? {
    return value
}

private fun State<Int>.getTotalSteps(): Int {
    return value
}

private fun State<Int>.getCurrentStep(): Int {
    return value
}
