/*
 * Contract for generating a transaction from a request, delivered as a Flow.
 */
package com.dorvano.donation.domain

import com.dorvano.donation.common.request.GenerateTransactionRequest
import com.dorvano.donation.domain.data.GenerateTransactionModel
import kotlinx.coroutines.flow.Flow

interface GenerateTransactionUseCase {

    /**
     * Collectors must handle null emissions.
     */
    fun generateTransaction(generateTransactionRequest: GenerateTransactionRequest): Flow<GenerateTransactionModel?>
}
