/*
 * Declares a suspend source for shop list data, returning the same Flow of Resource-wrapped
 * NewDashboardResponseModel responses as the category repository.
 */
package com.dorvano.getirartisan.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel

import kotlinx.coroutines.flow.Flow

interface ArtisanShopListRepository {

    /**
     * isFilter defaults to false, so callers may omit it. Every other argument must be passed
     * explicitly, though each filter argument may be null.
     */
    suspend fun getShopList(
        addressId: String?,
        userLocation: LatLon?,
        chainId: String?,
        isChainFilter: Boolean?,
        seeAllId: String?,
        shopIds: List<String>?,
        verticalId: String?,
        showDiscountedBadgeWithProduct: Boolean?,
        tagId: String?,
        isFilter: Boolean? = false
    ): Flow<Resource<BaseResponse<NewDashboardResponseModel>>>

}
