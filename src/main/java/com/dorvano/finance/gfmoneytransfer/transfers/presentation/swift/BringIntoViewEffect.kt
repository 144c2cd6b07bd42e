/*
 * Wraps a Compose BringIntoViewRequester so that suspending code can scroll the content attached
 * to it into view.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.compose.foundation.relocation.BringIntoViewRequester

class BringIntoViewEffect(private val requester: BringIntoViewRequester) {

    /**
     * This must be called from a coroutine, because bringIntoView is a suspending call.
     */
    suspend fun execute() {
        requester.bringIntoView()
    }

}
