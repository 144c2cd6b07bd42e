/*
 * Wraps four address lookups from the data source (coordinate search, initial address screen data,
 * district list and neighbourhood list) into domain flows. Each call forwards its arguments
 * unchanged. For every emitted result, it hands any restrictedToken to the session manager and
 * then converts the result with the matching view-data mapper. Nothing runs until the returned
 * flow is collected, so the token update happens at collection time, once per emission.
 */
package com.dorvano.finance.gfcommon.address.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.address.data.datasource.GenericAddressInfoDataSource
import com.dorvano.finance.gfcommon.address.domain.mapper.GenericAddressInfoFindByCoordinatesViewDataMapper
import com.dorvano.finance.gfcommon.address.domain.mapper.GenericAddressInfoGetDistrictsViewDataMapper
import com.dorvano.finance.gfcommon.address.domain.mapper.GenericAddressInfoGetNeighbourhoodsViewDataMapper
import com.dorvano.finance.gfcommon.address.domain.mapper.GenericAddressInfoInitViewDataMapper
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFieldSelectViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFindByCoordinatesViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.domain.repository.GenericAddressInfoRepository
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoFlowType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The class holds no mutable state of its own, so the only side effect of its flows is the
 * refreshToken call.
 */
class GenericAddressInfoRepositoryImpl @Inject constructor(
    private val dataSource: GenericAddressInfoDataSource,
    private val sessionManager: SessionManager
) : GenericAddressInfoRepository {

    /**
     * Like the other three calls, this reads the token from restrictedToken.
     */
    override fun findByCoordinates(
        flowType: GenericAddressInfoFlowType?,
        latitude: Double?,
        longitude: Double?
    ): Flow<GFData<GenericAddressInfoFindByCoordinatesViewData>> =
        dataSource.findByCoordinates(
            flowType = flowType,
            latitude = latitude,
            longitude = longitude
        )
            .map {
                // The inner it is the token and shadows the outer GFData it. A null token skips
                // the refresh, but mapping still goes ahead.
                it.data.restrictedToken?.let {
                    sessionManager.refreshToken(it)
                }
                // Mapping comes after the refresh, so the session manager already has the new
                // token by the time a collector sees the view data.
                it.mapRemoteData(GenericAddressInfoFindByCoordinatesViewDataMapper.instance)
            }

    /**
     * All seven nullable arguments pass by name to the data source's init with no defaults added,
     * so nulls reach it as given.
     */
    override fun initAddressInfo(
        flowType: GenericAddressInfoFlowType?,
        lat: Double?,
        lon: Double?,
        addressId: String?,
        productId: String?,
        redirectedWithSuggestion: Boolean?,
        processPhase: String?
    ): Flow<GFData<GenericAddressInfoInitViewData>> =
        dataSource
            .init(
                flowType = flowType,
                lat = lat,
                lon = lon,
                addressId = addressId,
                productId = productId,
                redirectedWithSuggestion = redirectedWithSuggestion,
                processPhase = processPhase
            )
            .map {
                it.data.restrictedToken?.let {
                    sessionManager.refreshToken(it)
                }
                // Same refresh-then-map order, with the init mapper producing
                // GenericAddressInfoInitViewData.
                it.mapRemoteData(GenericAddressInfoInitViewDataMapper.instance)
            }

    override fun getNeighbourhoods(cityCode: String?, districtCode: String?): Flow<GFData<GenericAddressInfoFieldSelectViewData>> =
        dataSource
            .getNeighbourhoods(
                cityCode = cityCode,
                districtCode = districtCode
            )
            .map {
                it.data.restrictedToken?.let {
                    sessionManager.refreshToken(it)
                }
                // Neighbourhoods and districts share a return type but each uses its own mapper,
                // so the two calls are not interchangeable despite matching signatures.
                it.mapRemoteData(GenericAddressInfoGetNeighbourhoodsViewDataMapper.instance)
            }

    override fun getDistricts(cityCode: String?): Flow<GFData<GenericAddressInfoFieldSelectViewData>> =
        dataSource
            .getDistricts(cityCode)
            .map {
                it.data.restrictedToken?.let {
                    sessionManager.refreshToken(it)
                }
                // Uses the district mapper, with the same null-token rule as the other calls.
                it.mapRemoteData(GenericAddressInfoGetDistrictsViewDataMapper.instance)
            }

}
