/*
 * Shows a receipt as a shareable PDF screen in Compose. It collects the view model's state as a
 * nullable string and decodes it into the document the screen displays. Sharing saves and shares
 * the decoded bytes in a coroutine on the main dispatcher, tied to the fragment's lifecycle, and
 * records an analytics event. The other button records an event and then navigates to the
 * dashboard through a mapped deeplink.
 */
package com.dorvano.finance.gfacc.account.ui.receipt

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.sharePdfScreen
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ReceiptFragment : Hilt_ReceiptFragment() {

    /**
     * viewModels scopes the view model to this fragment, so the same instance survives
     * recomposition and configuration changes.
     */
    private val viewModel by viewModels<ReceiptViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        @Composable {
            // While the value is null the screen gets a null document, because decode is only
            // called on a non-null string.
            val state = viewModel.state.collectAsStateSuccess<String?>(this@ReceiptFragment)
            val toolbarState = ToolbarState(
                title = localise("GF_ACC_RECEIPT_HEADER"),
                statusBarContentColor = ToolbarColor.WHITE,
                showShadow = true,
                closeVisible = false
            )
            // The share file name is the localised document name with ".pdf" added, for example
            // "Receipt" becomes "Receipt.pdf".
            sharePdfScreen(
                toolbarState = toolbarState,
                fileName = stringLocalise("GF_ACC_RECEIPT_DOC_NAME") + ".pdf",
                // The receipt document arrives as an encoded string
                fileBitmap = state.value?.decode(),
                onShareClick = { fileName, fileBytes ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The activity can be null if the fragment is detached before the
                        // coroutine runs, and then nothing is saved or shared. The analytics event
                        // below is still sent.
                        activity?.saveAndShareFile(fileName, fileBytes)
                    }
                    send(AccountAnalyticsTrackEvents.trackReceiptShareClicked())
                },
                onClick = {
                    send(AccountAnalyticsTrackEvents.trackReceiptGoMainDashboardClicked())
                    DeeplinkObjectMapper.map(
                        response = Deeplink(FunctionCodes.DASHBOARD)
                    ).also { urls ->
                        if (urls != null) {
                            // The mapper can return null. Navigation happens only when URLs are
                            // produced, so otherwise the click only records analytics.
                            performDeepLink(deepLinks = urls)
                        }
                    }
                }
            )
        }
}
