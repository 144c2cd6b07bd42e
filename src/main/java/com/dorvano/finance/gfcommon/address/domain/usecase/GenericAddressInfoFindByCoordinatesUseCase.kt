/*
 * Turns the repository's coordinate lookup into a request use case. The IO-qualified dispatcher is
 * handed to BaseRequestUseCase, and build passes Params to findByCoordinates field by field.
 */
package com.dorvano.finance.gfcommon.address.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFindByCoordinatesViewData
import com.dorvano.finance.gfcommon.address.domain.repository.GenericAddressInfoRepository
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoFlowType
import com.dorvano.finance.gfcore.qualifiers.IO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GenericAddressInfoFindByCoordinatesUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val repository: GenericAddressInfoRepository
) : BaseRequestUseCase<GenericAddressInfoFindByCoordinatesUseCase.Params, GenericAddressInfoFindByCoordinatesViewData>(dispatcher) {

    /**
     * build does no validation and no transformation. A null latitude or longitude reaches the
     * repository unchanged, and the Flow returned is the repository's own.
     */
    override fun build(req: Params): Flow<GFData<GenericAddressInfoFindByCoordinatesViewData>> {
        return repository.findByCoordinates(req.flowType, req.latitude, req.longitude)
    }


    /**
     * Holds the three nullable inputs. Because it is a data class, two instances with equal fields
     * compare equal.
     */
    data class Params(
            val flowType: GenericAddressInfoFlowType?,
            val latitude: Double?,
            val longitude: Double?
    )

}
