/*
 * Shows the time-deposit agreement signing step by feeding the view model's document content into
 * the shared document-sign screen. The content flow is collected as Compose state that starts as
 * null. While it is null, the counter text and header info stay null and the index and count fall
 * back to zero. Confirming calls the view model's onNextDocument, and closing goes to the caller's
 * callback.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements.TimeDepositAgreementsViewModel
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.DocumentInfoModel
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun TimeDepositAgreementScreen(viewModel: TimeDepositAgreementsViewModel, onCloseClick: () -> Unit) {
    val content = viewModel.contentState.collectAsState(initial = null)
    val title = stringLocalise("GF_TD_CONTRACT_TITLE")
    // Index is zero-based, so index 0 with totalCount 3 gives "(1/3)".
    val itemCount = content.getDocumentContent()?.let { "(${it.index + 1}/${it.totalCount})" }
    // Keyed only on the counter text, so the header model is rebuilt when the position changes but
    // not when the title alone changes.
    val documentTitle = remember(itemCount) {
        itemCount?.let { DocumentInfoModel(fromCharSequence("$title $it")) }
    }
    GFDocumentSignScreen(
        modifier = Modifier.fillMaxSize(),
        currentDocumentIndex = content.getDocumentContent()?.index ?: 0,
        documentCount = content.getDocumentContent()?.totalCount ?: 0,
        onConfirmClick = viewModel::onNextDocument,
        isLoading = false,
        headerTitle = localise("GF_ACC_TD_OPEN_ACCOUNT_HEADER"),
        backButtonEnabled = true,
        closeButtonVisible = true,
        closeClick = onCloseClick,
        headerTextInfo = documentTitle,
        confirmLabel = localise("GF_GENERAL_BUTTON_YES")
    )
}

/**
 * Reads the state's current value, so each call inside composition subscribes the caller to later
 * updates.
 */
fun State<GFDocumentSignModel.Content?>.getDocumentContent() = value
