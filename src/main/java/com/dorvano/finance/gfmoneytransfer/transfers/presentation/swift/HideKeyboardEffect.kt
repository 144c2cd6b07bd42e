/*
 * Hides the software keyboard through the given controller; a null controller makes execute do
 * nothing.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardEffect(private val controller: SoftwareKeyboardController?) {

    suspend fun execute() {
        controller?.hide()
    }

}
