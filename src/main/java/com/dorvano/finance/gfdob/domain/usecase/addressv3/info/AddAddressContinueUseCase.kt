/*
 * Sends a filled-in address form to the repository's continue-add-address call. build unpacks
 * Params field by field and returns the repository's flow of wrapped AddAddressContinueViewData
 * without transforming it. The IO dispatcher goes straight to the base class.
 */
package com.dorvano.finance.gfdob.domain.usecase.addressv3.info

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueViewData
import com.dorvano.finance.gfdob.domain.repository.ProductProcessRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddAddressContinueUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProductProcessRepository
) : BaseRequestUseCase<AddAddressContinueUseCase.Params, AddAddressContinueViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<AddAddressContinueViewData>> {
        // Arguments are passed by position, so their order here must match the repository
        // signature. Swapping two fields of the same type, such as site and buildingNo or lat and
        // lon, would still compile.
        return repository.continueAddAddress(
            req.id,
            req.lat,
            req.lon,
            req.city,
            req.district,
            req.neighbour,
            req.street,
            req.site,
            req.buildingNo,
            req.floorNo,
            req.doorNo
        )
    }

    /**
     * Every field is nullable, and build forwards nulls to the repository unchecked.
     */
    class Params(
        val id: String?,
        val lat: Double?,
        val lon: Double?,
        val city: KeyValuePair?,
        val district: KeyValuePair?,
        val neighbour: KeyValuePair?,
        val street: KeyValuePair?,
        val site: String?,
        val buildingNo: String?,
        val floorNo: String?,
        val doorNo: String?
    )
}
