/*
 * Forwards promo shop list and detail requests to the service and wraps each service result with
 * networkResponseToFlow, so callers receive a Flow of Resource values. The list call first turns
 * the shop ids into one comma-joined string, while the detail call passes its arguments through
 * unchanged.
 */
package com.dorvano.local.promoshoplist.data.repository

import android.text.TextUtils
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.promoshoplist.data.model.PromoShopListResponse
import com.dorvano.local.promoshoplist.data.model.PromoShopResponse
import com.dorvano.local.promoshoplist.data.service.PromoShopListService
import com.dorvano.local.promoshoplist.domain.repository.ArtisanPromoShopListRepository
import kotlinx.coroutines.flow.Flow

class ArtisanPromoShopListRepositoryImpl(private val service: PromoShopListService) :
    ArtisanPromoShopListRepository {

    override suspend fun getPromoShopList(
        promotionId: String?,
        lat: Double?,
        lon: Double?,
        shopIds: List<String?>?,
    ): Flow<Resource<BaseResponse<PromoShopListResponse>>> {
        // For example, ["12", "34"] becomes "12,34" and an empty list becomes an empty string; a
        // null list stays null rather than being joined.
        val commaSeperatedShopIds = shopIds?.let { TextUtils.join(",", it) }
        return service.getPromoShopList(
            promotionId,
            lat,
            lon,
            commaSeperatedShopIds
        ).networkResponseToFlow()
    }

    override suspend fun getPromoShopDetail(
        promotionId: String?,
        lat: Double?,
        lon: Double?,
        shopId: String?,
        skip: Int,
        paginationProductLimit: Int,
    ): Flow<Resource<BaseResponse<PromoShopResponse>>> {
        // The values skip and paginationProductLimit go to the service as given, with no range
        // check here.
        return service.getPromoShopDetail(
            promotionId,
            lat,
            lon,
            shopId,
            skip,
            paginationProductLimit
        ).networkResponseToFlow()
    }
}
