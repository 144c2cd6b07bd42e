/*
 * Initializes a renew by forwarding card identity parameters to RenewRepository.initializeRenew
 * and returning its flow of GFData-wrapped RenewInitializeModel unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.renew.RenewInitializeModel
import com.dorvano.finance.gfcards.domain.repository.RenewRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RenewInitializeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val renewRepository: RenewRepository
) : BaseRequestUseCase<RenewInitializeUseCase.RenewInitializeRequestParams, RenewInitializeModel>(
    dispatcher
) {

    /**
     * These are the only renew parameters keyed by card rather than by requestId. Both cardId and
     * cardType are nullable and are passed on unchecked.
     */
    data class RenewInitializeRequestParams(
        val cardId: String?,
        val cardType: String?
    )

    override fun build(req: RenewInitializeRequestParams): Flow<GFData<RenewInitializeModel>> =
        renewRepository.initializeRenew(req)
}
