/*
 * Packs coordinates, an address id, a retry marker, picked city, district, neighbourhood and
 * street entries, and free-text building details into a save-address request. It returns the
 * repository's Flow of GFData-wrapped save results. Params mirror the request's twelve arguments
 * one to one, in the same order.
 */
package com.dorvano.finance.gfcards.domain.usecase.address

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressRequest
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSaveAddressModel
import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardApplicationSaveAddressUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CardApplicationRepository
) : BaseRequestUseCase<CardApplicationSaveAddressUseCase.Params, CardApplicationSaveAddressModel>(dispatcher) {
    /**
     * Arguments are positional, and longitude comes before latitude here and in Params. Swapping
     * these two Double? values, or any adjacent String? or KeyValuePair? pair, would still compile
     * but fill the wrong field.
     */
    override fun build(req: Params): Flow<GFData<CardApplicationSaveAddressModel>> =
        repository.saveAddress(
            CardApplicationSaveAddressRequest(
                req.longitude,
                req.latitude,
                req.addressId,
                req.triedAndFailed,
                req.cityItem,
                req.districtItem,
                req.neighbourhoodItem,
                req.streetItem,
                req.siteName,
                req.buildingNo,
                req.floorNo,
                req.doorNo
            )
        )

    /**
     * Only addressId and triedAndFailed lack defaults, so callers must pass them, even as null.
     * Every other field may be omitted and is sent as null.
     */
    data class Params(
        val longitude: Double? = null,
        val latitude: Double? = null,
        val addressId: String?,
        val triedAndFailed: String?,
        val cityItem: KeyValuePair? = null,
        val districtItem: KeyValuePair? = null,
        val neighbourhoodItem: KeyValuePair? = null,
        val streetItem: KeyValuePair? = null,
        val siteName: String? = null,
        val buildingNo: String? = null,
        val floorNo: String? = null,
        val doorNo: String? = null
    )
}
