/*
 * Starts a virtual credit card application: build hands Params to
 * VirtualCreditCardApplicationRepository.initializeVirtualCreditApplication and returns its Flow
 * of GFData<VirtualCreditCardInitializeModel> untouched. The IO-qualified dispatcher is only
 * forwarded to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardInitializeModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditApplicationInitializeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val virtualCreditCardApplicationRepository: VirtualCreditCardApplicationRepository
) : BaseRequestUseCase<VirtualCreditApplicationInitializeUseCase.Params, VirtualCreditCardInitializeModel>(dispatcher) {
    /**
     * fromFlow defaults to null, so Params() with no arguments is a valid request and the
     * repository then receives a null fromFlow.
     */
    data class Params(val fromFlow: String? = null)

    override fun build(req: Params): Flow<GFData<VirtualCreditCardInitializeModel>> =
        virtualCreditCardApplicationRepository.initializeVirtualCreditApplication(
            req
        )
}
