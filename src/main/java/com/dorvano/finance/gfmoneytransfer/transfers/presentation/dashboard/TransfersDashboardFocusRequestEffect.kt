/*
 * Sends the receiver-edit click event, waits one frame, then asks focusRequester to move focus to
 * the element it is attached to.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.compose.ui.focus.FocusRequester
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import kotlinx.coroutines.android.awaitFrame

internal class TransfersDashboardFocusRequestEffect(private val focusRequester: FocusRequester) {
    suspend fun run() {
        TransferAnalyticTrackEvents.editScreenReceiverClicked()
            .send()
        // Suspend until the next frame before requesting focus.
        awaitFrame()
        // Compose throws if a FocusRequester is used before it is attached to a composed node.
        focusRequester.requestFocus()
    }
}
