/*
 * Shows the passbook as a shareable PDF screen. The view model's successful UI state is collected,
 * decoded and handed to sharePdfScreen, whose save and settings callbacks lead back into this
 * fragment. Saving runs off the main thread, and the settings button opens a deeplink that carries
 * the account number.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.sharePdfScreen
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DigitalPassbookFragment : Hilt_DigitalPassbookFragment() {

    /**
     * Scoped to this fragment, so the state survives configuration changes but not leaving the
     * screen.
     */
    private val viewModel by viewModels<DigitalPassbookViewModel>()

    /**
     * Recomposes on each emission; while state.value is null, decode is skipped and the screen
     * gets a null PDF.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val state = viewModel.uiState.collectAsStateSuccess(this@DigitalPassbookFragment)
        sharePdfScreen(
            toolbarState = ToolbarState(
                title = localise("GF_ACC_PROFILE_DOCUMENTS_PASSBOOK"),
                textColor = ToolbarColor.WHITE,
                closeIcon = true,
                statusBarLight = true,
            ),
            fileName = stringLocalise("GF_ACC_PASSBOOK_DOC_NAME") + ".pdf",
            pdfBase64 = state.value?.decode(),
            onSavePdf = ::savePdf,
            onSettingsClick = ::openAccountSettings,
        )
    }

    private fun savePdf(fileName: String, pdfBytes: ByteArray?) {
        // Runs on the IO dispatcher inside lifecycleScope, so file work stays off the main thread
        // and is cancelled when the fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            // If the fragment is no longer attached, activity is null and nothing is saved; null
            // pdfBytes are passed through unchanged.
            activity?.run { saveAndShareFile(activity = this, fileName, pdfBytes) }
        }
    }

    private fun openAccountSettings() {
        // A null accountNumber is sent as an empty string, and if asUri yields null, no navigation
        // happens.
        Deeplink.asUri(
            FunctionCodes.ACCOUNT_SETTINGS,
            listOf(
                KeyValuePair("accountNumber", viewModel.accountNumber.orEmpty()),
                KeyValuePair("fromDashboard", String.trueString),
            )
        )?.let(::performDeepLink)
    }
}
