/*
 * Holds a Boolean MutableState, which must be assigned before renderPreApprovedText runs or
 * reading it throws, and shows its current value as a "preApproved:" text inside a Row.
 */
package com.dorvano.finance.gfacc.account.ui.components.simulationamount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class GFLoanAmountTextFieldPreviewPreApprovedText {

    lateinit var amountState: MutableState<Boolean>
    private val preApproved: Boolean
        get() { return amountState.value }

    @Composable
    fun RowScope.renderPreApprovedText() {

        Text(text = "preApproved: $preApproved")
    }
}
