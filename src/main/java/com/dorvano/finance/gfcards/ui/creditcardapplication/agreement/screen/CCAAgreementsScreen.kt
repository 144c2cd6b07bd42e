/*
 * Shows the credit card application agreements one at a time in the shared document-signing
 * screen, driven by the view model's content flow. The flow is collected with a null start value,
 * so until content arrives the banner is absent and index and total count fall back to 0. When
 * content exists, a one-based progress suffix is appended to the approve text to form the banner.
 * Approving a document calls onNextDocument on the view model, and back is handed to the
 * activity's back dispatcher.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement.screen

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfcards.ui.creditcardapplication.agreement.CreditCardApplicationAgreementsViewModel
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.DocumentInfoModel
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * With no dispatcher owner in the composition the dispatcher is null, so the back click does
 * nothing.
 */
private fun onBackPressed(onBackPressedDispatcher: OnBackPressedDispatcher?) {
    onBackPressedDispatcher?.onBackPressed()
}

private fun getContent(
    contentState: State<GFDocumentSignModel.Content?>,
) = contentState.value


@Composable
fun CCAAgreementsScreen(
    modifier: Modifier = Modifier,
    viewModel: CreditCardApplicationAgreementsViewModel
) {
    val contentState = viewModel.contentState.collectAsState(null)
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current
        ?.onBackPressedDispatcher
    val approveStr = stringLocalise("GF_CARD_CS_AGREEMENT_APPROVE")
    // The index is zero-based, so index 0 of 3 documents reads "(1/3)" and the last one reads
    // "(3/3)".
    val indexFormattedString = getContent(contentState)?.let { content ->
        "(${content.index.inc()}/${content.totalCount})"
    }
    // The banner is rebuilt only when the progress text changes, so approveStr is read when that
    // key changes.
    val bannerModel = remember(indexFormattedString) {
        indexFormattedString?.let { indexFormattedString ->
            DocumentInfoModel("$approveStr $indexFormattedString".fromCharSequence, widthFraction = 0.95f)
        }
    }
    GFDocumentSignScreen(
        modifier = modifier.fillMaxSize(),
        index = getContent(contentState)?.index ?: 0,
        totalCount = getContent(contentState)?.totalCount ?: 0,
        onApproveClicked = viewModel::onNextDocument,
        isScrollRequired = false,
        screenTitle = "GF_CARD_CS_CREDIT_CARD_APPLICATION".localise(),
        isApproveButtonVisible = true,
        onBackClicked = { onBackPressed(onBackPressedDispatcher) },
        bannerModel = bannerModel,
        approveText = "GF_CARD_CS_APPROVE".localise()
    )
}
