/*
 * Fetches banner data from the banners API service and returns it as a Resource built by
 * handleCall. getBannersPage builds a single parameter map, with orZero defaults for missing
 * coordinates and page id, then merges in the caller's extra parameters. getBanners passes its
 * arguments to the service as they are.
 */
package com.dorvano.banners.main.data.repository

import com.dorvano.banners.main.data.model.BannersResponseModel
import com.dorvano.banners.main.data.network.BannersApiService
import com.dorvano.banners.main.di.Banners
import com.dorvano.banners.main.domain.repository.BannerApiRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class BannerApiRepositoryImpl @Inject constructor(
    @Banners private val bannersApiService: BannersApiService
) : BannerApiRepository {

    override suspend fun getBannersPage(
        lat: Double?,
        lon: Double?,
        pageId: Int?,
        categoryIds: String?,
        addressId: String?,
        domainSpecificParams: Map<String, String>?
    ): Resource<BaseResponse<BannersResponseModel>> {
        val params = hashMapOf<String, Any>(
            "lat" to lat.orZero(),
            "lon" to lon.orZero(),
            "pageId" to pageId.orZero(),
            "addressId" to addressId.toString(),
            "categoryIds" to arrayOf(categoryIds)
        )
        // Only entries with a value are added to the request body
        domainSpecificParams?.let {
            val nonNullParams = HashMap<String, String>()
            for ((key, value) in it) {
                if (value != null) {
                    nonNullParams[key] = value
                }
            }
            // The merge runs after the defaults are set, so an extra entry keyed "lat" or "pageId"
            // replaces the computed value.
            params.putAll(nonNullParams)
        }
        return handleCall { bannersApiService.getMiniBanners(params) }
    }

    override suspend fun getBanners(
        lat: Double?,
        lon: Double?,
        addressId: String?,
        componentType: Int?,
        domainSpecificParams: Map<String, String>?
    ): Resource<BaseResponse<BannersResponseModel>> {
        // The request runs here, before handleCall, whose lambda only returns this finished
        // response; a null map is passed as empty.
        val response = bannersApiService.getBanners(
            lon = lon,
            lat = lat,
            addressId = addressId,
            componentType = componentType,
            domainSpecificParams.orEmpty()
        )
        return handleCall { response }
    }
}
