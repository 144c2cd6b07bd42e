/*
 * Document signing is a sealed hierarchy, so a when over it can be exhaustive: an NFC event, one
 * document's Content, or the Signed and Canceled outcomes.
 */
package com.dorvano.finance.gfbank.model

import androidx.compose.runtime.Stable

@Stable
sealed class GFDocumentSignModel(open val transactionId: String?) {
    /**
     * Every Event passes null as transactionId to the base class.
     */
    @Stable
    sealed class Event : GFDocumentSignModel(transactionId = null) {
        data object NFC : Event() {
            override fun toString(): String = "NFC"
        }
    }

    @Stable
    data class Content(
        override val transactionId: String?,
        val documentId: String?,
        val documentInfo: String?,
        val index: Int,
        val totalCount: Int,
    ) : GFDocumentSignModel(transactionId)

    @Stable
    data class Signed(override val transactionId: String?) : GFDocumentSignModel(transactionId)
    @Stable
    data class Canceled(override val transactionId: String?) : GFDocumentSignModel(transactionId)
}
