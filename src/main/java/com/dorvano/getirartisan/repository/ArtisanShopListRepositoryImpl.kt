/*
 * Builds the artisan shop listing by choosing between two remote calls on ArtisanApiService and
 * returning each result as a Flow of Resource-wrapped responses. getShopList is the entry point: a
 * non-empty shopIds list goes to getShopsByIds, and anything else goes to fetchShopList with the
 * filter parameters. Both helpers split an optional LatLon into nullable lat and lon and pass the
 * API result through networkResponseToFlow. Apart from the injected service, the class holds no
 * state.
 */
package com.dorvano.getirartisan.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.networkResponseToFlow
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.api.model.NewDashboardResponseModel
import com.dorvano.local.common.model.request.GetShopListByIdsRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class ArtisanShopListRepositoryImpl @Inject constructor(
    remoteDataSource: ArtisanApiService
): ArtisanShopListRepository {

    private val apiService: ArtisanApiService = remoteDataSource

    /**
     * Each branch uses only some of the arguments. chainId, isChainFilter, seeAllId, verticalId
     * and tagId reach the API only when shopIds is null or empty. isFilter reaches it only when
     * shopIds has at least one entry.
     */
    override suspend fun getShopList(
        addressId: String?,
        userLocation: LatLon?,
        chainId: String?,
        isChainFilter: Boolean?,
        seeAllId: String?,
        shopIds: List<String>?,
        verticalId: String?,
        showDiscountedBadgeWithProduct: Boolean?,
        tagId: String?,
        isFilter: Boolean?
    ): Flow<Resource<BaseResponse<NewDashboardResponseModel>>> {
        // Specific shop ids take precedence over the filter-based listing
        return if(!shopIds.isNullOrEmpty()) {
            this.getShopsByIds(
                shopIds,
                userLocation,
                addressId,
                showDiscountedBadgeWithProduct,
                isFilter
            )
        } else {
            this.fetchShopList(addressId, userLocation, chainId, isChainFilter, seeAllId, verticalId, showDiscountedBadgeWithProduct, tagId)
        }
    }

    /**
     * ids is nullable, but orEmpty turns null into an empty list, so a direct call with null sends
     * shopIds = [] instead of failing. When getShopList calls this method, the list always has at
     * least one entry.
     */
    suspend fun getShopsByIds(
        ids: List<String>?,
        userLocation: LatLon?,
        addressId: String?,
        showDiscountedBadgeWithProduct: Boolean?,
        isFilter: Boolean?
    ): Flow<Resource<BaseResponse<NewDashboardResponseModel>>> {
        // isFilter goes to the service twice: inside the request model as isFiltered and as the
        // separate isFiltered argument. Both always carry the same value.
        return apiService.getShopsByIds(
                shopListByIdsRequestModel = GetShopListByIdsRequestModel(
                    lat = userLocation?.latitude,
                    lon = userLocation?.longitude,
                    addressId = addressId,
                    shopIds = ids.orEmpty(),
                    showDiscountedBadgeWithProduct = showDiscountedBadgeWithProduct,
                    isFiltered = isFilter
                ),
                isFiltered = isFilter
            ).networkResponseToFlow()
    }

    suspend fun fetchShopList(
        addressId: String?,
        userLocation: LatLon?,
        chainId: String?,
        isChainFilter: Boolean?,
        seeAllId: String?,
        verticalId: String?,
        showDiscountedBadgeWithProduct: Boolean?,
        tagId: String?
    ): Flow<Resource<BaseResponse<NewDashboardResponseModel>>> {
        // A null userLocation makes both lat and lon null, so the location is either sent whole or
        // not at all.
        return apiService.getShopList(
                lat = userLocation?.latitude,
                lon = userLocation?.longitude,
                addressId = addressId,
                chainId = chainId,
                isChainFilter = isChainFilter,
                seeAllId = seeAllId,
                verticalId = verticalId,
                showDiscountedBadgeWithProduct = showDiscountedBadgeWithProduct,
                tagId = tagId
            ).networkResponseToFlow()

    }
}
