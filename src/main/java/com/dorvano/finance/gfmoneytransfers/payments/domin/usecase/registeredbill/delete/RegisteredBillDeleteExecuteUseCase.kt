/*
 * Calls the repository's delete-execute operation and returns its Flow of GFData of
 * RegisteredBillDeleteExecuteModel unchanged. Unlike the confirm use case, this request carries no
 * bill id because it is built with no arguments. Nothing the caller passes can therefore change
 * which bill the call refers to.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.RegisteredBillRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisteredBillDeleteExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: RegisteredBillRepository
) : BaseRequestUseCase<RegisteredBillDeleteExecuteUseCase.Params, RegisteredBillDeleteExecuteModel>(dispatcher) {
    /**
     * Params has no fields and is not a data class, so two instances are never equal. build
     * ignores it entirely.
     */
    class Params

    override fun build(req: Params): Flow<GFData<RegisteredBillDeleteExecuteModel>> {
        // The request is constructed fresh on every call and is identical each time.
        return repository.executeRegisteredBillDelete(
            RegisteredBillDeleteExecuteRequest()
        )
    }
}
