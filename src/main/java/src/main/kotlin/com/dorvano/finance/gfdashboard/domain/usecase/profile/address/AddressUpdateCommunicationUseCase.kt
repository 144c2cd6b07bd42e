/*
 * Submits an address, identified by getirAddressId, together with its district, uuid and city
 * through the repository's submitAddress. The resulting flow is typed GFData<Unit>, so it carries
 * no payload beyond the GFData wrapper.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.address

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddressUpdateCommunicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val addressRepository: AddressRepository
) : BaseRequestUseCase<AddressUpdateCommunicationUseCase.Params, Unit>(dispatcher) {

    override fun build(req: Params): Flow<GFData<Unit>> {
        // Arguments are positional and in a different order from the Params declaration, with
        // getirAddressId first. Any change to submitAddress's parameter order must be mirrored
        // here. Any of the four may be null, because Params defaults each to null.
        return addressRepository.submitAddress(
            req.getirAddressId,
            req.district,
            req.uuid,
            req.city
        )
    }

    data class Params(
        val district: String? = null,
        val uuid: String? = null,
        val getirAddressId: String? = null,
        val city: String? = null
    )
}
