/*
 * Updates an address as a request use case whose input and output are both GFSaveAddressRequest.
 * build wraps the input in GFUpdateAddressRequest before calling AddressRepository.updateAddress.
 */
package com.dorvano.finance.gfcommon.common.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFUpdateAddressRequest
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: AddressRepository
) : BaseRequestUseCase<GFSaveAddressRequest, GFSaveAddressRequest>(dispatcher) {
    /**
     * Wrapping req in GFUpdateAddressRequest is the only adaptation step. The repository's Flow is
     * returned directly, so the GFSaveAddressRequest it emits reaches the caller unaltered by this
     * class.
     */
    override fun build(req: GFSaveAddressRequest): Flow<GFData<GFSaveAddressRequest>> =
        repository.updateAddress(GFUpdateAddressRequest(req))
}
