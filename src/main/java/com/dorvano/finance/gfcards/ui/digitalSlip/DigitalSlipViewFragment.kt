/*
 * Shows a digital card slip as a shareable PDF. When the fragment's view is created, the card id,
 * reference number and transaction date from the navigation arguments are passed to the view model
 * to load the slip. The Compose content then watches the view model's state and shows the share
 * screen only once that state holds a PDF. Sharing writes and shares the file from a background
 * coroutine.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.dorvano.finance.gfbase.extensions.saveAndShareFile
import com.dorvano.finance.gfbase.state.collectAsStateSuccess
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.document.SharePdfScreen
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfcore.extensions.pdfSuffix
import com.dorvano.finance.gfcore.wrapper.localise

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class DigitalSlipViewFragment : Hilt_DigitalSlipViewFragment() {

    private val viewModel by viewModels<DigitalSlipViewModel>()
    private val args by navArgs<DigitalSlipViewFragmentArgs>()

    /**
     * Nothing is drawn while the collected state is null or has no PDF, so the screen stays blank
     * until loading succeeds.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val viewState by viewModel.viewState.collectAsStateSuccess(this@DigitalSlipViewFragment)
        if (viewState?.digitalSlipPdf != null) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The PDF string is decoded inside composition, so it is decoded again on every
                // recomposition. The shared file name is the localised label plus the PDF suffix.
                SharePdfScreen(
                    toolbarState = ToolbarState(
                        title = localise("GF_CARDS_DIGITAL_RECEIPT_PREFERENCE"),
                        colorToolbar = ToolbarColor.WHITE,
                        backVisible = true,
                        closeVisible = false
                    ),
                    fileName = stringLocalise("GF_CARDS_DIGITAL_SLIP_UPPER") + String.pdfSuffix,
                    pdfBytes = viewState?.digitalSlipPdf?.decode(),
                    onSharedClicked = { fileName, fileBytes ->
                        lifecycleScope.launch(Dispatchers.Default) {
                            // This runs on Dispatchers.Default, keeping file writing off the main
                            // thread. If the fragment is detached, activity is null and nothing is
                            // shared.
                            activity?.saveAndShareFile(fileName, fileBytes)
                        }
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts again each time the view is recreated, for example when returning from
        // the back stack.
        viewModel.loadDigitalSlipView(
            args.cardId,
            args.referenceNumber,
            args.transactionDate
        )
    }

}
