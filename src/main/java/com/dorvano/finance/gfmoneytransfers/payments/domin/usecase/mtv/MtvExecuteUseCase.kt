/*
 * Executes an Mtv operation by wrapping a client authorization id in an MtvExecuteRequest and
 * returning MtvRepository's executeMtv flow of SuccessModel; the IO-qualified dispatcher goes to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MtvExecuteUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val mtvRepository: MtvRepository
) : BaseRequestUseCase<MtvExecuteUseCase.Params, SuccessModel?>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SuccessModel?>> {
        // The flow is returned as the repository builds it, with no mapping of its GFData results.
        return mtvRepository.executeMtv(MtvExecuteRequest(
                req.clientAuthorizationId
        ))
    }

    /**
     * clientAuthorizationId defaults to null and is forwarded unchecked.
     */
    data class Params(
            val clientAuthorizationId: String? = null,
    )
}
