/*
 * Loads banners by delegating directly to the remote data source and converting its result to a
 * Resource, with no caching or mapping in between.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.market.data.remote.datasource.banner.BannerRemoteDataSource
import javax.inject.Inject

class BannerRepositoryImpl @Inject constructor(
    private val bannerRemoteDataSource: BannerRemoteDataSource,
) : BannerRepository {
    /**
     * Arguments are passed by position in declared order, so a change to the data source signature
     * must be matched here; null coordinates, pageId or categoryId are forwarded unchanged.
     */
    override suspend fun getBanners(
        lat: Double?,
        lon: Double?,
        addressId: String,
        isStarDealsEnabled: Boolean,
        componentType: Int,
        pageId: Int?,
        categoryId: String?,
    ): Resource<BaseResponse<GlobalMainDTO>> =
        bannerRemoteDataSource.getBanners(
            lat,
            lon,
            addressId,
            isStarDealsEnabled,
            componentType,
            pageId,
            categoryId,
        ).toResource()
}
