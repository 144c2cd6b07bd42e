/*
 * Shows card document content through the shared DocumentScreen, with the close action calling
 * onFinish and a localised approve label on the primary button.
 */
package com.dorvano.finance.gfcards.ui.carddocumentreader

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcomponents.components.document.DocumentScreen
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun CardsDocumentScreen(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    content: PdfContent?,
    onNext: () -> Unit,
    onFinish: () -> Unit
) {
    // The content is passed through even when null, together with the fixed integer literals 0 and
    // 1; onNext is handed over unchanged, and requiresRead is set to false.
    DocumentScreen(
        modifier.fillMaxSize(),
        content,
        0,
        1,
        onNext,
        title = title,
        requiresRead = false,
        onCloseClicked = onFinish,
        primaryButtonText = localise("GF_CARD_CS_READ_APPROVE")
    )
}
