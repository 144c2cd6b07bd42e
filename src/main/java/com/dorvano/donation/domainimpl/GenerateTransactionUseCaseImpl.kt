/*
 * Wraps one generate-transaction API call in a cold Flow. Each collection calls the API on the
 * injected IO context. If the response's result has a non-blank second component, the flow fails
 * with an IOException; otherwise it emits the mapped model once.
 */
package com.dorvano.donation.domainimpl

import com.dorvano.donation.api.GenerateTransactionApi
import com.dorvano.donation.common.di.IODispatcher
import com.dorvano.donation.common.request.GenerateTransactionRequest
import com.dorvano.donation.domain.GenerateTransactionUseCase
import com.dorvano.donation.domain.data.GenerateTransactionModel
import com.dorvano.donation.domainimpl.mapper.GenerateTransactionMapper
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GenerateTransactionUseCaseImpl @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineContext,
    private val generateTransactionApi: GenerateTransactionApi,
    private val generateTransactionMapper: GenerateTransactionMapper
) : GenerateTransactionUseCase {
    override fun generateTransaction(generateTransactionRequest: GenerateTransactionRequest): Flow<GenerateTransactionModel> =
        flow {
            generateTransactionApi.generateTransaction(generateTransactionRequest).run {
                // A null result, or a null, empty or whitespace-only second component, counts as
                // success: " " passes, while any non-blank text throws.
                if (result?.component2().isNullOrBlank().not()) {
                    // The message is the fourth component, possibly null, and the exception
                    // reaches the collector before anything is emitted.
                    throw IOException(result?.component4())
                }
                emit(generateTransactionMapper.toGenerateTransactionModel(this))
            }
        }.flowOn(ioDispatcher)
}
