/*
 * Renders the shared document-signing screen from the view model's content state, showing the
 * current page and the page count. It wires the approve button to both the caller and the view
 * model.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun CustomerDocumentSignerScreen(
    modifier: Modifier = Modifier,
    viewModel: CustomerDocumentSignerViewModel,
    onPrimaryButtonClicked: () -> Unit,
    onFinish: () -> Unit
) {
    // Content can be null before the view model publishes any content; the page fields then fall
    // back to 0, so the screen shows page 0 of 0.
    val content by viewModel.contentState.collectAsState()
    // A primary click first runs the caller's callback and then viewModel.onStart(). The
    // choose-for-later button calls onFinish directly, and loading is always shown as false.
    GFDocumentSignScreen(
        modifier = modifier.fillMaxSize(),
        currentPage = content?.index ?: 0,
        pageCount = content?.totalCount ?: 0,
        onPrimaryButtonClickListener = {
            onPrimaryButtonClicked()
            viewModel.onStart()
        },
        primaryButtonTintColor = GFComposeColor.primaryButtonColor,
        isLoading = false,
        isChooseForLaterApproveButtonVisible = true,
        primaryButtonText = "GF_CARD_CS_APPROVE".localise(),
        onChooseForLaterApproveButtonClicked = onFinish
    )
}
