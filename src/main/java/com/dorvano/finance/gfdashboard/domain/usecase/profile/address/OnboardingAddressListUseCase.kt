/*
 * Builds the onboarding address-list request from optional coordinates and an NFC flag, then
 * returns the repository's flow of GFData-wrapped GFAddressListViewData unchanged. The injected IO
 * dispatcher is only handed to BaseRequestUseCase, and this class adds no mapping, caching or
 * error handling of its own.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.address

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFGetAddressesRequest
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OnboardingAddressListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val addressRepository: AddressRepository
) : BaseRequestUseCase<OnboardingAddressListUseCase.Params, GFAddressListViewData>(dispatcher) {

    /**
     * lat and lon are nullable and forwarded as they are, so a missing location reaches the
     * request as null rather than as a default.
     */
    data class Params(
        val lat: Double?,
        val lon: Double?,
        val hasNfc: Boolean
    )

    override fun build(req: Params): Flow<GFData<GFAddressListViewData>> {
        return addressRepository.getAddressList(GFGetAddressesRequest(req.lat, req.lon, req.hasNfc))
    }
}
