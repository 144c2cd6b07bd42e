/*
 * Renders the document-signing screen from the view model's content state and passes the back and
 * close callbacks straight to GFDocumentSignScreen. Moving to the next document is sent back to
 * the view model through onNextDocument.
 */
package com.dorvano.finance.gfkmh.ui.application.documentsign

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.DocumentInfoModel
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun KmhDocumentSignScreen(
    viewModel: KmhDocumentSignViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    val contentState by viewModel.contentState.collectAsState()

    // The index is zero-based, so index 1 of 3 shows "(2/3)"; with no content state the text is
    // null.
    val countText = contentState?.let { "(${it.index + 1}/${it.totalCount})" }
    val title = stringLocalise("GF_LOANS_APPLICATION_CONTRACT_APPROVAL_LABEL")

    // Keyed only on countText, so the model is rebuilt when the position changes; a null count
    // gives a null infoModel.
    val infoModel = remember(countText) {
        countText?.let {
            DocumentInfoModel(fromCharSequence("$title $countText"))
        }
    }

    // Before any content state arrives, the index and count both fall back to 0; loading is always
    // shown as false.
    GFDocumentSignScreen(
        modifier = Modifier.fillMaxSize(),
        currentIndex = contentState?.index ?: 0,
        documentCount = contentState?.totalCount ?: 0,
        onNextDocument = viewModel::onNextDocument,
        isLoading = false,
        navTitle = localise("GF_KMH_APPLICATION_TITLE"),
        showBackButton = true,
        showCloseButton = true,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        infoModel = infoModel,
        textAlignTitle = localise("GF_KMH_APPLICATION_CONFIRM")
    )
}
