/*
 * Shows the agreement-signing step of the application flow: it collects the view model's content
 * state, adds a zero-based page counter converted to a "(n/total)" suffix after the flow-dependent
 * title, and passes all of it to the shared GFDocumentSignScreen. When the user starts signing,
 * that screen calls back into the view model's onNextDocument. The flow type chooses the text keys
 * for the title, header and confirm button. An analytics event is sent once, when the screen
 * enters composition.
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.chooseString
import com.dorvano.finance.gfbnpl.core.chooseWrapper
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.DocumentInfoModel
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText

@Composable
internal fun BNPLDocumentSignScreen(
    viewModel: BNPLDocumentSignViewModel,
    type: BNPLFlowType?,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val content by viewModel.contentState.collectAsState()
    val headerText = (
        type?.chooseString(
            "GF_BNPL_APPLICATION_GETIR_AGGREEMENT_APPROVAL_TITLE",
            "GF_BNPL_APPLICATION_AGGREEMENT_APPROVAL_TITLE"
        ) ?: ""
    ).stringLocalise()
    // The index is zero-based, so index 0 with totalCount 3 gives "(1/3)". The value is null until
    // the view model emits content.
    val index = content?.let { "(${it.index + 1}/${it.totalCount})" }
    // Rebuilt only when the page indicator changes
    val documentInfoModel = remember(index) {
        // This yields, for example, "<title> (2/3)", or null while there is no content. The key is
        // only the index, so a changed headerText alone does not rebuild it.
        index?.let { DocumentInfoModel("$headerText $it".fromCharSequence()) }
    }
    // Because the key is Unit, the event fires once per entry into composition, not on each page
    // change.
    LaunchedEffect(Unit) {
        BNPLAnalyticScreenEvents.documentSignScreenEvent(type?.value)
            .send()
    }
    GFDocumentSignScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        currentIndex = content?.index ?: 0,
        totalCount = content?.totalCount ?: 0,
        onStartSigning = viewModel::onNextDocument,
        isLoading = false,
        activityTitle = type?.chooseWrapper(
            "GF_BNPL_APPLICATION_GETIR_HEADER".localise(),
            "GF_BNPL_APPLICATION_HEADER".localise()
        ),
        showBottomSheet = true,
        shouldPreventUserLeaving = true,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        documentInfoModel = documentInfoModel,
        positiveButtonText = type?.chooseWrapper(
            "GF_BNPL_GETIR_CONFIRM_BUTTON".localise(),
            "GF_GENERAL_BUTTON_YES".localise()
        ).orDefaultText()
    )
}
