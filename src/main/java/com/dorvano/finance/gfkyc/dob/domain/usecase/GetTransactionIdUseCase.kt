/*
 * Retrieves a transaction ID through OcrRepository.getTransactionId, wrapped as a
 * BaseRequestUseCase with Unit input and the injected IO-qualified dispatcher. The Unit request
 * carries nothing, and build returns the repository's Flow directly.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.domain.model.GetTransactionIdModel
import com.dorvano.finance.gfkyc.dob.domain.repository.OcrRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetTransactionIdUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: OcrRepository
) : BaseRequestUseCase<Unit, GetTransactionIdModel>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<GetTransactionIdModel>> {
        return repository.getTransactionId()
    }
}
