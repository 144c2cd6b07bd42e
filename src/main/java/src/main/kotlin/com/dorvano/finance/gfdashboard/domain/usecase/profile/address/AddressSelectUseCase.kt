/*
 * Marks an address as selected by passing a prebuilt SelectAddressRequest straight to the
 * repository's selectAddress. The resulting flow of GFData-wrapped GFAddressItemViewData is the
 * use case's result, and the IO-qualified dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.address

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.SelectAddressRequest
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddressSelectUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: AddressRepository
) : BaseRequestUseCase<AddressSelectUseCase.Params, GFAddressItemViewData>(dispatcher) {

    override fun build(req: AddressSelectUseCase.Params): Flow<GFData<GFAddressItemViewData>> {
        return repository.selectAddress(req.request)
    }

    /**
     * Only wraps the request object, so the caller must build SelectAddressRequest itself; build
     * does no mapping or checks.
     */
    data class Params(val request: SelectAddressRequest)
}
