/*
 * Fetches the third-party order from the complete-order repository and returns its flow of wrapped
 * results; the request carries no data.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.ThirdPartyOrderModel
import com.dorvano.finance.gfdob.domain.repository.CompleteOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ThirdPartyOrderUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val completeOrderRepository: CompleteOrderRepository,
) : BaseRequestUseCase<ThirdPartyOrderUseCase.Request, ThirdPartyOrderModel>(dispatcher) {

    /**
     * Has no fields, and build never reads it, so any instance leads to the same repository call.
     */
    class Request

    override fun build(req: Request): Flow<GFData<ThirdPartyOrderModel>> {
        return completeOrderRepository.fetchThirdPartyOrder()
    }
}
