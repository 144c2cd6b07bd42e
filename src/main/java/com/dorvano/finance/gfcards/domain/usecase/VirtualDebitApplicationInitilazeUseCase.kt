/*
 * Wraps the single repository call that starts a virtual debit card application. build passes its
 * Params straight to the repository and returns the resulting flow of GFData unchanged. The
 * IO-qualified dispatcher is only handed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualDebitApplicationInitilazeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: VirtualDebitCardApplicationRepository
) : BaseRequestUseCase<VirtualDebitApplicationInitilazeUseCase.Params, DebitCardApplicationInitializeModel>(
    dispatcher
) {

    /**
     * Nothing is mapped or filtered here, so every emission and error comes from the repository's
     * own flow.
     */
    override fun build(req: Params): Flow<GFData<DebitCardApplicationInitializeModel>> {
        return repository.initializeVirtualDebitApplication(req)
    }

    /**
     * fromFlow defaults to null, so Params() is accepted as a complete request.
     */
    data class Params(
        val fromFlow: String? = null
    )
}
