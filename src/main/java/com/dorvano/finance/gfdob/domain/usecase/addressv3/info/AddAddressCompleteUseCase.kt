/*
 * Exposes the repository's add-address completion call as a request use case. build ignores its
 * Params and returns the repository's flow of wrapped AddAddressCompleteViewData unchanged. The IO
 * dispatcher is only passed on to the base class.
 */
package com.dorvano.finance.gfdob.domain.usecase.addressv3.info

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressCompleteViewData
import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddAddressCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProductProcessRepository
) : BaseRequestUseCase<AddAddressCompleteUseCase.Params, AddAddressCompleteViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<AddAddressCompleteViewData>> {
        return repository.completeAddAddress()
    }

    /**
     * Params has no fields, but callers still pass an instance to satisfy the base class's type.
     */
    class Params
}
