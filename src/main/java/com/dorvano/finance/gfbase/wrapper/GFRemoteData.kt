/*
 * Pairs a result with an optional list of message box responses.
 */
package com.dorvano.finance.gfbase.wrapper

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse

data class GFRemoteData<out T>(
    val data: T,
    val messageBoxes: List<MessageBoxResponse>?
)
