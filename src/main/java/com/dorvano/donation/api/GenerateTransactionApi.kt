/*
 * Declares a suspending call that takes a transaction-generation request and returns the generated
 * transaction response for the caller.
 */
package com.dorvano.donation.api

import com.dorvano.donation.api.model.GenerateTransactionResponse
import com.dorvano.donation.common.request.GenerateTransactionRequest

interface GenerateTransactionApi {

    suspend fun generateTransaction(
        generateTransactionRequest: GenerateTransactionRequest
    ): GenerateTransactionResponse

}
