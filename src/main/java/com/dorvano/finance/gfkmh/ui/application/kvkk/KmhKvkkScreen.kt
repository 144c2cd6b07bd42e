/*
 * Shows the document-signing screen for the KVKK step. The page counter comes from the view
 * model's content state. Page advances go to the view model, and back presses go to the caller.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfbank.model.GFDocumentSignModel
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun LoanKvkkScreen(viewModel: KmhKvkkViewModel, onBackClick: () -> Unit) {
    // collectAsState recomposes on each contentState emission; while the value is null, both index
    // and total show as 0.
    val state: State<GFDocumentSignModel.Content?> = viewModel.contentState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        // Loading is fixed to false and the warning alert is always shown; adapter is
        // onNextDocument, so each page advance goes through the signing contract.
        GFDocumentSignScreen(
            modifier = Modifier.fillMaxSize(),
            index = state.value?.index ?: 0,
            totalCount = state.value?.totalCount ?: 0,
            isLoading = false,
            minimumWarningAlertText = localise("GF_LOANS_APPLICATION_AND_SIMULATION_INFORMATION_TEXT_LABEL"),
            isMinimumWarningAlertVisible = true,
            adapter = viewModel::onNextDocument,
            onBackPress = onBackClick,
            buttonDismissText = localise("GF_GENERAL_BUTTON_OK")
        )
    }
}
