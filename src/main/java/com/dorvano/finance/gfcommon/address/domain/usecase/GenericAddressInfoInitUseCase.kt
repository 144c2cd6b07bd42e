/*
 * Turns the repository's address-info initialisation into a request use case. The IO-qualified
 * dispatcher goes to BaseRequestUseCase, and build spreads the seven Params fields across
 * initAddressInfo's parameters, so this class adds only packaging.
 */
package com.dorvano.finance.gfcommon.address.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.domain.repository.GenericAddressInfoRepository
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoFlowType
import com.dorvano.finance.gfcore.qualifiers.IO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GenericAddressInfoInitUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val repository: GenericAddressInfoRepository
) : BaseRequestUseCase<GenericAddressInfoInitUseCase.Params, GenericAddressInfoInitViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<GenericAddressInfoInitViewData>> {
        // Arguments are positional: lat and lon, then addressId and productId, then the flag and
        // the phase. A new Params field needs a matching parameter in initAddressInfo and in every
        // implementation of it.
        return repository.initAddressInfo(req.flowType, req.lat, req.lon, req.addressId, req.productId, req.redirectedWithSuggestion, req.processPhase)
    }


    /**
     * All seven fields are nullable, and any combination, including all null, reaches the
     * repository unchanged.
     */
    data class Params(
            val flowType: GenericAddressInfoFlowType?,
            val lat: Double?,
            val lon: Double?,
            val addressId: String?,
            val productId: String?,
            val redirectedWithSuggestion: Boolean?,
            val processPhase: String?
    )

}
