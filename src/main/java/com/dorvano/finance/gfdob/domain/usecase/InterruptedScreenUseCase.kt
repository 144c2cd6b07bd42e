/*
 * Fetches the product-interrupted state from the active application repository. Build ignores its
 * request and returns that repository's flow unchanged, typed as ProductInterruptedModel results
 * wrapped in GFData.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.ProductInterruptedModel
import com.dorvano.finance.gfdob.domain.repository.ActiveApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InterruptedScreenUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val activeApplicationRepository: ActiveApplicationRepository
) : BaseRequestUseCase<InterruptedScreenUseCase.Request, ProductInterruptedModel>(dispatcher) {
    override fun build(req: Request): Flow<GFData<ProductInterruptedModel>> {
        return activeApplicationRepository.fetchProductInterrupted()
    }

    /**
     * Holds nothing; any instance works, since build never reads it.
     */
    class Request()
}
