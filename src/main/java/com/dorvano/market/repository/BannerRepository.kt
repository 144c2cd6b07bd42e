/*
 * Declares how banner components are loaded for a location, address, page and category, with the
 * raw response wrapped in a Resource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GlobalMainDTO

interface BannerRepository {
    suspend fun getBanners(
        lat: Double?,
        lon: Double?,
        addressId: String,
        isStarDealsEnabled: Boolean,
        componentType: Int,
        pageId: Int?,
        categoryId: String?,
    ): Resource<BaseResponse<GlobalMainDTO>>
}
