/*
 * Declares a composable check that reports a string through an optional callback.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard

import androidx.compose.runtime.Composable

interface IbanClipboardManager {

    @Composable
    fun CheckIbanValue(onIbanChanged: ((String) -> Unit)?)
}
