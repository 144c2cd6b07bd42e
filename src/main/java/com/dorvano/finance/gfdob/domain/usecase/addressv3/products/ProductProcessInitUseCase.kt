/*
 * Requests product-process init data for a location and process phase from the repository. It
 * returns that flow of wrapped DobProductInitViewData as it is. The IO dispatcher is only passed
 * to the base class.
 */
package com.dorvano.finance.gfdob.domain.usecase.addressv3.products

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProductProcessInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProductProcessRepository
) : BaseRequestUseCase<ProductProcessInitUseCase.Params, DobProductInitViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<DobProductInitViewData>> {
        return repository.fetchProductInit(req.lat, req.lon, req.processPhase)
    }

    /**
     * Coordinates here are Strings, unlike the Double lat and lon in the add-address Params. A
     * caller holding Doubles converts them before building this object.
     */
    class Params(
        val lat: String?,
        val lon: String?,
        val processPhase: String?
    )
}
