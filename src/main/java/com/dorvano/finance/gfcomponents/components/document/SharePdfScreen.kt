/*
 * Shows a PDF from raw bytes under a toolbar, with a Share button and an optional Dashboard
 * button. The toolbar's left action sends a system back press through the composition's back
 * dispatcher, and its right action calls onCloseClicked. Share hands the file name and bytes to
 * the caller's callback and does no sharing itself.
 */
package com.dorvano.finance.gfcomponents.components.document

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun SharePdfScreen(
    toolbarState: ToolbarState,
    fileName: String?,
    pdfBytes: ByteArray?,
    onSharedClicked: (String, ByteArray?) -> Unit,
    onDashboardClicked: (() -> Unit)? = null,
    onCloseClicked: () -> Unit = { noOpAction() },
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current

    // Keyed on the array reference, because arrays compare by identity, so a new array with the
    // same bytes rebuilds the content. Null bytes give null content to the reader.
    val pdfContent = remember(pdfBytes) { pdfBytes?.let { PdfContent.ByteArray(it) } }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GFToolbar(
            modifier = Modifier.fillMaxWidth(),
            state = toolbarState,
            onLeftClick = { onBackPressed(backDispatcher) },
            onRightClick = onCloseClicked,
        )

        // Page index and count are fixed at 0. The secondary button text is null when there is no
        // dashboard callback, and its click then falls back to a no-op.
        DocumentItem(
            modifier = Modifier.fillMaxSize(),
            content = @Composable { modifier, _ ->
                ComposePdfReader(
                    modifier = modifier,
                    content = pdfContent,
                    false,
                    onLastPage = { },
                )
            },
            currentPage = 0,
            pageCount = 0,
            primaryButtonText = localise("GF_GENERAL_BUTTON_SHARE"),
            onPrimaryButtonClick = { shareDocument(onSharedClicked, fileName, pdfBytes) },
            false,
            false,
            false,
            secondaryButtonText = onDashboardClicked?.let { localise("GF_GENERAL_BUTTON_DASHBOARD") },
            onSecondaryButtonClick = onDashboardClicked ?: { noOpDismiss() },
        )
    }
}

private fun noOpAction() {
    // no-op
}

/**
 * Does nothing when no dispatcher owner is provided, so the back tap is silently dropped.
 */
private fun onBackPressed(backDispatcher: androidx.activity.OnBackPressedDispatcherOwner?) {
    backDispatcher?.onBackPressedDispatcher?.onBackPressed()
}

private fun noOpDismiss() {
}

private fun shareDocument(
    onSharedClicked: (String, ByteArray?) -> Unit,
    fileName: String?,
    pdfBytes: ByteArray?
) {
    // A null name becomes "document.pdf". The bytes are passed on as given and may still be null.
    onSharedClicked(fileName ?: "document.pdf", pdfBytes)
}
