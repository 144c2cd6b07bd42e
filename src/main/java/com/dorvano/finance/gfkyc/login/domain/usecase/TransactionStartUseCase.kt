/*
 * Starts a transaction for a flow by wrapping its flow number in a TransactionStartRequest for
 * BiometricRepository, and returns the repository's GFData flow unchanged.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.data.api.model.request.TransactionStartRequest
import com.dorvano.finance.gfkyc.login.domain.model.TransactionStartModel
import com.dorvano.finance.gfkyc.login.domain.repository.BiometricRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TransactionStartUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val biometricRepository: BiometricRepository
) : BaseRequestUseCase<TransactionStartUseCase.Params, TransactionStartModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<TransactionStartModel>> =
        biometricRepository.startTransaction(TransactionStartRequest(req.flowNumber))

    /**
     * Unlike the identity number in StartFlowUseCase, flowNumber is non-null, so Params cannot be
     * built without a flow number.
     */
    data class Params(
        val flowNumber: String
    )
}
