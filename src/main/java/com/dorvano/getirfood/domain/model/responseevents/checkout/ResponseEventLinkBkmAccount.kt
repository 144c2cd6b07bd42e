/*
 * Lists the outcomes of linking a Bkm account as one sealed type, so a when expression over it can
 * cover every case without an else branch.
 */
package com.dorvano.getirfood.domain.model.responseevents.checkout

import com.dorvano.commonfeatures.model.PromptModel

sealed class ResponseEventLinkBkmAccount {
    data class LinkBkmAccountSuccess(val orderId: String?) : ResponseEventLinkBkmAccount()
    data class LinkBkmAccountTokenSuccess(val orderId: String?) : ResponseEventLinkBkmAccount()
    object RefreshPaymentOptions : ResponseEventLinkBkmAccount()

    data class Failure(val prompt: PromptModel) : ResponseEventLinkBkmAccount()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventLinkBkmAccount()
    /**
     * Unlike the other failures, this keeps the order id, code and message together, and both
     * nullable fields may be absent.
     */
    data class LinkBkmAccountError(val orderId: String?, val errorCode: Int, val errorMessage: String?) :  ResponseEventLinkBkmAccount()
}
