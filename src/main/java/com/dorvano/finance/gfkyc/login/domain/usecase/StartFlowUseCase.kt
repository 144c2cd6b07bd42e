/*
 * Starts a flow by wrapping an identity number in a StartFlowRequest and passing it to
 * BiometricRepository. The repository's flow of GFData results is returned unchanged.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.data.api.model.request.StartFlowRequest
import com.dorvano.finance.gfkyc.login.domain.model.StartFlowModel
import com.dorvano.finance.gfkyc.login.domain.repository.BiometricRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class StartFlowUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val biometricRepository: BiometricRepository
) : BaseRequestUseCase<StartFlowUseCase.Params, StartFlowModel>(dispatcher) {

    /**
     * identityNumber is nullable and is forwarded without a check, so a null value reaches
     * StartFlowRequest as null.
     */
    override fun build(req: Params): Flow<GFData<StartFlowModel>> =
        biometricRepository.startFlow(StartFlowRequest(req.identityNumber))

    data class Params(
        val identityNumber: String?
    )
}
