/*
 * Fetches virtual POS payment parameters from VideoAgentRepository using a caller-given URL, and
 * returns the repository's flow of GFData unchanged.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to get payment params business logic
 * @see VideoAgentRepository
 */
class GetPaymentParametersUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val videoAgentRepository: VideoAgentRepository
) : BaseRequestUseCase<GetPaymentParametersUseCase.Params, VirtualPosModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<VirtualPosModel>> {
        // The URL is supplied with each call rather than fixed here, so different calls may pass
        // different addresses.
        return videoAgentRepository.getVirtualPos(
            url = req.url,
            token = req.token
        )
    }

    /**
     * url is required, while token may be null and is then forwarded as null.
     */
    data class Params(val url: String, val token: String?)
}
