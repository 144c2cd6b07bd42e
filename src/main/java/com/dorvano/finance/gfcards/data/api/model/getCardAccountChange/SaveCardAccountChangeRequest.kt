/*
 * Carries a request id, selected account number and account change type as JSON, each nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class SaveCardAccountChangeRequest(
    @Json(name = "requestId")
    private val requestId: String?,
    @Json(name = "selectedAccountNumber")
    private val selectedAccountNumber: String?,
    @Json(name = "accountChangeType")
    private val accountChangeType: String?
) {
    fun getRequestIdValue(): String? = requestId
    fun getSelectedAccountNumberValue(): String? = selectedAccountNumber
    /**
     * Serialized under the key accountChangeType, not changeType as in AccountChangeItem.
     */
    fun getAccountChangeTypeValue(): String? = accountChangeType
}
