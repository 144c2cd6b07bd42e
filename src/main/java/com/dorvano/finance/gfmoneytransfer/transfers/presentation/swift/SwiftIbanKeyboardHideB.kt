/*
 * Hides the software keyboard when invoked from a coroutine; a null controller makes the call a
 * no-op.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class SwiftIbanKeyboardHideB(private val controller: SoftwareKeyboardController?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller?.hide()
    }
}
