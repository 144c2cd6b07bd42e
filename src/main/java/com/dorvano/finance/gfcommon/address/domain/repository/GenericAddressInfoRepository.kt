/*
 * Defines the contract that the address use cases call to reach address data. Each method returns
 * a Flow of GFData around a view-data model, so callers collect the result instead of getting a
 * value back directly. Every parameter is nullable, so an implementation has to handle missing
 * values itself.
 */
package com.dorvano.finance.gfcommon.address.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFieldSelectViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFindByCoordinatesViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoFlowType

import kotlinx.coroutines.flow.Flow

interface GenericAddressInfoRepository {

    /**
     * The seven arguments arrive in the order GenericAddressInfoInitUseCase passes them. lat and
     * lon are plain Doubles side by side, so swapping them would still compile.
     */
    fun initAddressInfo(flowType: GenericAddressInfoFlowType?, lat: Double?, lon: Double?, addressId: String?, productId: String?, redirectedWithSuggestion: Boolean?, processPhase: String?): Flow<GFData<GenericAddressInfoInitViewData>>

    fun findByCoordinates(flowType: GenericAddressInfoFlowType?, latitude: Double?, longitude: Double?): Flow<GFData<GenericAddressInfoFindByCoordinatesViewData>>

    /**
     * Neighbourhoods are looked up by city code and district code, and districts by city code
     * alone. Both lookups return the same field-select view data type.
     */
    fun getNeighbourhoods(cityCode: String?, districtCode: String?): Flow<GFData<GenericAddressInfoFieldSelectViewData>>

    fun getDistricts(cityCode: String?): Flow<GFData<GenericAddressInfoFieldSelectViewData>>

}
