/*
 * Renders the document-signing step by collecting the view model's document state and passing its
 * index and count to the shared GFDocumentSignScreen. The slider action calls the view model to
 * move to the next document.
 */
package com.dorvano.finance.gfbnpl.ui.application.kvkk

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun BNPLKvkkScreen(
    viewModel: BNPLKvkkViewModel,
    onBackClick: () -> Unit,
) {
    // The collected state is nullable, which is why every field read below has a fallback.
    val state by viewModel.documentState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        GFDocumentSignScreen(
            modifier = Modifier.fillMaxSize(),
            bnplViewX = state?.currentDocumentIndex ?: 0,
            bnplViewY = state?.documentCount ?: 0,
            onStart = viewModel::onNextDocument,
            isLoading = false,
            title = localise("GF_LOANS_APPLICATION_AND_SIMULATION_INFORMATION_TEXT_LABEL"),
            isTitleVisible = true,
            onBackClick = onBackClick,
            sliderText = localise("GF_GENERAL_BUTTON_OK"),
        )
    }
}
