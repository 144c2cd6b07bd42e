/*
 * Implements category detail loading by calling ArtisanApiService with the user's coordinates, a
 * null third argument and the category ids serialised into one string. The network response is
 * then converted into the returned Flow by the networkResponseToFlow extension.
 */
package com.dorvano.getirartisan.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ArtisanCategoryRepositoryImpl @Inject constructor(private val remoteDataSource: ArtisanApiService):ArtisanCategoryRepository {

    override suspend fun getCategoryDetail(
        addressId: String?,
        userLocation: LatLon?,
        categoriesId: List<String>,
        showDiscountedBadgeWithProduct: Boolean?
    ): Flow<Resource<BaseResponse<NewDashboardResponseModel>>> {
        // A null userLocation sends null for both latitude and longitude.
        return remoteDataSource.getCategoryDetail(
            userLocation?.latitude,
            userLocation?.longitude,
            null,
            formatCategoryIds(categoriesId),
            showDiscountedBadgeWithProduct).networkResponseToFlow()
    }

    // Formats the ids as a JSON string array, e.g. ["a","b"]
    fun formatCategoryIds(categoriesId: List<String>): String {
        // The quotes sit in the prefix, postfix and separator, so a single id x yields ["x"] and
        // ids are joined without spaces.
        return categoriesId.joinToString(prefix = "[\"", postfix = "\"]", separator = "\",\"")
    }
}
