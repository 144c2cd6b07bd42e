/*
 * Turns the repository's district lookup into a request use case. The IO-qualified dispatcher goes
 * to BaseRequestUseCase, and build forwards the one city code.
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

class GenericAddressInfoGetDistrictsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: GenericAddressInfoRepository
) : BaseRequestUseCase<GenericAddressInfoGetDistrictsUseCase.Params, GenericAddressInfoFieldSelectViewData>(dispatcher) {

    /**
     * Forwards cityCode unchanged, even when it is null, and returns the repository's Flow as it
     * stands.
     */
    override fun build(req: Params): Flow<GFData<GenericAddressInfoFieldSelectViewData>> {
        return repository.getDistricts(req.cityCode)
    }


    /**
     * A single nullable field. Adding a field here has no effect until build passes it on.
     */
    data class Params(
        val cityCode: String?
    )

}
