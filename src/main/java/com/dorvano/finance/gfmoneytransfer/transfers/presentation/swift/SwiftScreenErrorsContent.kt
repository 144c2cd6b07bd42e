/*
 * Hands the message boxes of a failed call to the supplied callback; an exception whose
 * messageBoxes is null is dropped without any output.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException

class SwiftScreenErrorsContent(private val onMessageBoxes: (List<MessageBox>) -> Unit) {

    @Composable
    fun showErrors(exception: GFException) {
        exception.messageBoxes?.let {
            onMessageBoxes(it)
        }
    }
}
