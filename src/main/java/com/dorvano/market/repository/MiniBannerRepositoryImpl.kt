/*
 * Implements the mini banner repository by forwarding every argument unchanged to the remote data
 * source. It converts the raw response into a `Resource` and adds no caching or validation.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.market.minibanner.MiniBannerRemoteDataSource

import javax.inject.Inject

class MiniBannerRepositoryImpl @Inject constructor(
    private val miniBannerRemoteDataSource: MiniBannerRemoteDataSource
) : MiniBannerRepository {

    override suspend fun getMiniBanners(
        lat: Double?,
        lon: Double?,
        pageId: Int?,
        categoryIds: String?,
        addressId: String?
    ): Resource<BaseResponse<GlobalMainDTO>> {
        // Null arguments pass through as given, and `toResource` sets the success or failure
        // state.
        return miniBannerRemoteDataSource.loadMiniBanners(lat, lon, pageId, categoryIds, addressId).toResource()
    }
}
