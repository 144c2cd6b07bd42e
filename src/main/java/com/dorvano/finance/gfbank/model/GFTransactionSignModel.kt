/*
 * Models transaction signing as a closed hierarchy of content, canceled and signed states, each
 * carrying an optional id and remaining time, plus an event branch.
 */
package com.dorvano.finance.gfbank.model

sealed class GFTransactionSignModel(open val transactionId: String?, open val remainingTime: Long?) {
    data class Content(override val transactionId: String?, override val remainingTime: Long?, val whatYouSee: String?) : GFTransactionSignModel(transactionId = transactionId, remainingTime = remainingTime)
    data class Canceled(override val transactionId: String?, override val remainingTime: Long?) : GFTransactionSignModel(transactionId, remainingTime)
    data class Signed(override val transactionId: String?, override val remainingTime: Long?) : GFTransactionSignModel(transactionId, remainingTime)

    /**
     * Events pass null for both base fields, so readers of the base properties must handle null.
     */
    sealed class Event : GFTransactionSignModel(null, null) {
        data object NFC : Event()
    }
}
