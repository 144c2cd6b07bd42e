/*
 * Runs the lottery execute call. build puts the clientAuthorizationId from Params into a
 * LotteryExecuteRequest and returns the Flow of GFData-wrapped SuccessModel from
 * LotteryRepository.executeLottery unchanged. The IO-qualified dispatcher goes only to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.LotteryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LotteryExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LotteryRepository
) : BaseRequestUseCase<LotteryExecuteUseCase.Params, SuccessModel>(dispatcher) {

    /**
     * clientAuthorizationId defaults to null and build forwards it without checks, so Params()
     * produces a request that carries no authorization id.
     */
    data class Params(
        val clientAuthorizationId: String? = null
    )

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.executeLottery(
            LotteryExecuteRequest(
                clientAuthorizationId = req.clientAuthorizationId
            )
        )
    }

}
