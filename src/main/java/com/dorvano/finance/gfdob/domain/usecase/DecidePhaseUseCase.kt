/*
 * Asks AccountPasswordRepository which phase applies to an activation token and returns its flow
 * of GFData-wrapped DecidePhaseModel as is. The token in Request is the only input.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.DecidePhaseModel
import com.dorvano.finance.gfdob.domain.repository.AccountPasswordRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DecidePhaseUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val accountPasswordRepository: AccountPasswordRepository
) : BaseRequestUseCase<DecidePhaseUseCase.Request, DecidePhaseModel>(dispatcher) {

    /**
     * The token is nullable and is forwarded unchanged, null included, so any handling of a
     * missing token rests with the repository.
     */
    override fun build(req: Request): Flow<GFData<DecidePhaseModel>> =
            accountPasswordRepository.fetchDecidePhase(req.activationToken)

    data class Request(
            val activationToken: String?
    )
}
