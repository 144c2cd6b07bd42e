/*
 * Exposes the address-info remote calls as flows: each method builds a request object from its
 * arguments and invokes one endpoint of the injected api inside the apiFlow wrapper inherited from
 * BaseRemoteDataSource, returning the result as a Flow of GFRemoteData. The flow type picks
 * card-specific endpoints in init and findByCoordinates. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.dorvano.finance.gfcommon.address.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.address.data.api.GenericAddressApi
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoFindByCoordinatesRequest
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoGetDistrictsRequest
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoGetNeighbourhoodsRequest
import com.dorvano.finance.gfcommon.address.data.request.GenericAddressInfoInitRequest
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoFindByCoordinatesResponse
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoGetDistrictsResponse
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoGetNeighbourhoodsResponse
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoInitResponse
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoFlowType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GenericAddressInfoDataSource @Inject constructor(
    private val api: GenericAddressApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun init(
        flowType: GenericAddressInfoFlowType?,
        lat: Double?,
        lon: Double?,
        addressId: String?,
        productId: String?,
        redirectedWithSuggestion: Boolean?,
        processPhase: String?
    ): Flow<GFRemoteData<GenericAddressInfoInitResponse>> {
        return apiFlow {
            // Only CARD takes the card branch; a null or any other flow type falls through to the
            // generic init endpoint.
            if (flowType == GenericAddressInfoFlowType.CARD) {
                // The trailing three nulls fill the positions after addressId, so the card request
                // never carries productId, redirectedWithSuggestion or processPhase, even when the
                // caller passes them.
                val request = GenericAddressInfoInitRequest(
                    latitude = lat,
                    longitude = lon,
                    addressId = addressId,
                    null,
                    null,
                    null
                )
                api.initForCards(request)
            } else {
                // All six values are passed by name here, so nulls from the caller are forwarded
                // as they are.
                val request = GenericAddressInfoInitRequest(
                    latitude = lat,
                    longitude = lon,
                    addressId = addressId,
                    productId = productId,
                    redirectedWithSuggestion = redirectedWithSuggestion,
                    processPhase = processPhase
                )
                api.init(request)
            }
        }
    }

    /**
     * cityCode is forwarded unchanged, including null; the method does no validation of its own.
     */
    fun getDistricts(cityCode: String?): Flow<GFRemoteData<GenericAddressInfoGetDistrictsResponse>> {
        return apiFlow {
            val request = GenericAddressInfoGetDistrictsRequest(cityCode = cityCode)
            api.getDistricts(request)
        }
    }

    /**
     * Takes the district code along with the city code, so a neighbourhood lookup is scoped by
     * both values.
     */
    fun getNeighbourhoods(
        cityCode: String?,
        districtCode: String?
    ): Flow<GFRemoteData<GenericAddressInfoGetNeighbourhoodsResponse>> {
        return apiFlow {
            val request = GenericAddressInfoGetNeighbourhoodsRequest(
                cityCode = cityCode,
                districtCode = districtCode
            )
            api.getNeighbourhoods(request)
        }
    }

    fun findByCoordinates(
        flowType: GenericAddressInfoFlowType?,
        latitude: Double?,
        longitude: Double?
    ): Flow<GFRemoteData<GenericAddressInfoFindByCoordinatesResponse>> {
        return apiFlow {
            // The same coordinate-only request is built for both branches; only the endpoint it is
            // sent to differs.
            val request = GenericAddressInfoFindByCoordinatesRequest(
                latitude = latitude,
                longitude = longitude
            )
            // Uses the same routing rule as init: CARD goes to the card endpoint, and null or any
            // other type goes to the generic one.
            if (flowType == GenericAddressInfoFlowType.CARD) {
                api.findByCoordinatesForCards(request)
            } else {
                api.findByCoordinates(request)
            }
        }
    }

}
