/*
 * Turns the repository's neighbourhood lookup into a request use case. The IO-qualified dispatcher
 * goes to BaseRequestUseCase, and build forwards city and district codes.
 */
package com.dorvano.finance.gfcommon.address.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFieldSelectViewData
import com.dorvano.finance.gfcommon.address.domain.repository.GenericAddressInfoRepository
import com.dorvano.finance.gfcore.qualifiers.IO

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GenericAddressInfoGetNeighbourhoodsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: GenericAddressInfoRepository
) : BaseRequestUseCase<GenericAddressInfoGetNeighbourhoodsUseCase.Params, GenericAddressInfoFieldSelectViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<GenericAddressInfoFieldSelectViewData>> {
        // Both codes are passed by position in the order city, district. Swapping them would still
        // compile, because both are String?.
        return repository.getNeighbourhoods(req.cityCode, req.districtCode)
    }


    /**
     * Both fields are nullable, and this class does not check whether either one is present.
     */
    data class Params(
        val cityCode: String?,
        val districtCode: String?
    )

}
