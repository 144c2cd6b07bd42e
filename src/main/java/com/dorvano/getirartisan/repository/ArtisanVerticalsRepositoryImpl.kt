/*
 * Fetches the artisan vertical listing by passing address, location, vertical id and badge flag to
 * ArtisanApiService.getVerticalList. The result comes back as a Flow of Resource-wrapped responses
 * through networkResponseToFlow.
 */
package com.dorvano.getirartisan.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class ArtisanVerticalsRepositoryImpl @Inject constructor(remoteDataSource: ArtisanApiService): ArtisanVerticalsRepository {

    private val apiService: ArtisanApiService = remoteDataSource

    override suspend fun getVerticals(
        addressId: String?,
        userLocation: LatLon?,
        verticalId: String?,
        showDiscountedBadgeWithProduct: Boolean?,
    ): Flow<Resource<BaseResponse<NewDashboardResponseModel>>> {
        // userLocation is optional. When it is null, both lat and lon go out as null; otherwise
        // its latitude and longitude are sent as separate arguments. Every other parameter passes
        // through unchanged, including nulls.
        return apiService.getVerticalList(
                lat = userLocation?.latitude,
                lon = userLocation?.longitude,
                addressId = addressId,
                verticalId = verticalId,
                showDiscountedBadgeWithProduct = showDiscountedBadgeWithProduct
            ).networkResponseToFlow()
    }
}
