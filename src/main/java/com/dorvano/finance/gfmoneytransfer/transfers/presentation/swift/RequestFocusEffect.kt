/*
 * Moves focus to the composable attached to the wrapped FocusRequester when execute runs.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.compose.ui.focus.FocusRequester

class RequestFocusEffect(private val requester: FocusRequester) {

    suspend fun execute() {
        requester.requestFocus()
    }

}
