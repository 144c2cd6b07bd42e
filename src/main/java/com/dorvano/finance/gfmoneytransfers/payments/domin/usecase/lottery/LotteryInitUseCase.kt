/*
 * Asks LotteryRepository.initLottery for a LotteryInitModel. build copies companyId and
 * registeredBillId from Params into a LotteryInitRequest and returns the repository's Flow of
 * GFData as is. The IO-qualified dispatcher is handed only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.lottery.LotteryInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.LotteryRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class LotteryInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LotteryRepository
) : BaseRequestUseCase<LotteryInitUseCase.Params, LotteryInitModel>(dispatcher) {

    /**
     * Both ids are optional and independent. build neither requires one nor checks that they fit
     * together, so any mix, including both null, reaches the repository.
     */
    data class Params(
        val companyId: String? = null,
        val registeredBillId: String? = null
    )

    override fun build(req: Params): Flow<GFData<LotteryInitModel>> {
        return repository.initLottery(
            LotteryInitRequest(
                companyId = req.companyId,
                registeredBillId = req.registeredBillId
            )
        )
    }

}
