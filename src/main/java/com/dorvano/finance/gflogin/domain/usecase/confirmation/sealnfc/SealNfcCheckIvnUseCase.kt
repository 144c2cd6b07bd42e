/*
 * Wraps one repository call as a request use case: build takes a Params with a nullable
 * transaction id and returns SealNfcRepository.checkIvn's flow of GFData-wrapped
 * SealNfcCheckIvnModel unchanged. The IO-qualified dispatcher is only handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCheckIvnModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SealNfcCheckIvnUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SealNfcRepository
) : BaseRequestUseCase<SealNfcCheckIvnUseCase.Params, SealNfcCheckIvnModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SealNfcCheckIvnModel>> {
        // The id is passed through without a check, so a null transactionId reaches the repository
        // as is.
        return repository.checkIvn(req.transactionId)
    }

    data class Params(
        val transactionId: String?
    )
}
