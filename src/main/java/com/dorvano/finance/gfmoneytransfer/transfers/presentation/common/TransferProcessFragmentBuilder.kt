/*
 * Holds the setup of a transfer process screen: a required title and next-step callback, an
 * optional analytics screen event and amount-focus callback, and flags that show the amount,
 * account, transfer-type and future-date sections.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.focus.FocusState
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@StabilityInferred(parameters = 0)
data class TransferProcessFragmentBuilder(
    val event: AnalyticsEvent.Screen? = null,
    val title: TextWrapper,
    val onNext: () -> Unit,
    val amountFocusChange: ((FocusState, Double) -> Unit)? = null,
    val showAmount: Boolean = false,
    val showAccount: Boolean = false,
    val showTransferType: Boolean = false,
    val transferTypeSearchEnabled: Boolean = true,
    val showTransferFuture: Boolean = false
)
