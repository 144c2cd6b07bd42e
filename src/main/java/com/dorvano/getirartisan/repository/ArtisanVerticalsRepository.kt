/*
 * Declares how vertical listings are loaded for an address, user location and vertical id,
 * returning a Flow of Resource-wrapped dashboard responses.
 */
package com.dorvano.getirartisan.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import kotlinx.coroutines.flow.Flow

interface ArtisanVerticalsRepository {
    suspend fun getVerticals(addressId: String?, userLocation: LatLon?, verticalId: String?, showDiscountedBadgeWithProduct: Boolean?): Flow<Resource<BaseResponse<NewDashboardResponseModel>>>
}
