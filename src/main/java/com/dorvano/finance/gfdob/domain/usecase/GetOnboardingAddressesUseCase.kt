/*
 * Loads onboarding addresses by forwarding a GFGetAddressesRequest to the common AddressRepository
 * and returning its GFData flow of GFGetAddressesDataModel. It has no nested wrapper class; the
 * API request type itself is the use case request, so callers build GFGetAddressesRequest
 * directly.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFGetAddressesRequest
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcomponents.components.address.GFGetAddressesDataModel
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetOnboardingAddressesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val addressRepository: AddressRepository,
) : BaseRequestUseCase<GFGetAddressesRequest, GFGetAddressesDataModel>(dispatcher) {

    /**
     * req is passed on as the same object, with nothing copied or adjusted.
     */
    override fun build(req: GFGetAddressesRequest): Flow<GFData<GFGetAddressesDataModel>> =
        addressRepository.getAddresses(req)
}
