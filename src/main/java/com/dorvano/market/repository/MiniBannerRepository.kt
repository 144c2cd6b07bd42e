/*
 * Declares a suspending fetch of mini banners, filtered by optional coordinates, page, category
 * ids and address.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GlobalMainDTO

interface MiniBannerRepository {
    suspend fun getMiniBanners(
        lat: Double?,
        lon: Double?,
        pageId: Int?,
        categoryIds: String?,
        addressId: String?
    ): Resource<BaseResponse<GlobalMainDTO>>
}
