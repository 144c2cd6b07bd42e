/*
 * Fetches a VirtualPosModel by forwarding a URL to VideoAgentRepository.getVirtualPos, running as
 * a BaseRequestUseCase with the injected IO-qualified dispatcher.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetPaymentParametersUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val videoAgentRepository: VideoAgentRepository
) : BaseRequestUseCase<GetPaymentParametersUseCase.Request, VirtualPosModel>(dispatcher) {

    /**
     * This is the only input; build passes the URL through without checking or altering it, so a
     * malformed value reaches the repository as it is.
     */
    data class Request(val url: String)

    override fun build(req: Request): Flow<GFData<VirtualPosModel>> {
        return videoAgentRepository.getVirtualPos(req.url)
    }
}
