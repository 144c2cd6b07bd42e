/*
 * Declares a suspend source for category detail data that returns a Flow of Resource-wrapped
 * BaseResponse values holding a NewDashboardResponseModel.
 */
package com.dorvano.getirartisan.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel

import kotlinx.coroutines.flow.Flow

interface ArtisanCategoryRepository {

    /**
     * categoriesId is non-null, while addressId, userLocation and the badge flag may each be null.
     */
    suspend fun getCategoryDetail(
        addressId: String?,
        userLocation: LatLon?,
        categoriesId: List<String>,
        showDiscountedBadgeWithProduct: Boolean?
    ): Flow<Resource<BaseResponse<NewDashboardResponseModel>>>
}
