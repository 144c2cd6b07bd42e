/*
 * Declares the suspending calls that fetch banners, either for a page or for a component type.
 * Every parameter is nullable, and both calls return the same wrapped response type.
 */
package com.dorvano.banners.main.domain.repository

import com.dorvano.banners.main.data.model.BannersResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse

interface BannerApiRepository {

    suspend fun getBannersPage(
        lat: Double?,
        lon: Double?,
        pageId: Int?,
        categoryIds: String?,
        addressId: String?,
        domainSpecificParams: Map<String, String>?
    ): Resource<BaseResponse<BannersResponseModel>>

    suspend fun getBanners(
        lat: Double?,
        lon: Double?,
        addressId: String?,
        componentType: Int?,
        domainSpecificParams: Map<String, String>?
    ): Resource<BaseResponse<BannersResponseModel>>
}
