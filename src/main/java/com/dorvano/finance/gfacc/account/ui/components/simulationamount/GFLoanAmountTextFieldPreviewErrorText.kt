/*
 * Holds a Boolean MutableState, which must be assigned before renderErrorText runs or reading it
 * throws, and shows its current value as an "Error:" text inside a Row.
 */
package com.dorvano.finance.gfacc.account.ui.components.simulationamount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class GFLoanAmountTextFieldPreviewErrorText {

    lateinit var amountState: MutableState<Boolean>
    private val isError: Boolean
        get() { return amountState.value }

    @Composable
    fun RowScope.renderErrorText() {

        Text(text = "Error: $isError")
    }
}
