/*
 * Implements the promo products repository by logging each call and handing it to the remote data
 * source, whose reply becomes a Resource.
 */
package com.dorvano.market.repository.mixandmatch

import android.util.Log
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoProductListResponseModel
import com.dorvano.market.data.remote.datasource.promo_mechanic_banner.PromoProductsListRemoteDataSource
import javax.inject.Inject

class PromoProductsListRepositoryImpl @Inject constructor(
    promoProductsListRemoteDataSource: PromoProductsListRemoteDataSource
) : PromoMechanicFeatureBannersRepository {
    val remoteDataSource = promoProductsListRemoteDataSource
    override suspend fun getPromoProductsList(
        promoIds: List<String>?,
        lat: Double?,
        lon: Double?
    ): Resource<BaseResponse<PromoProductListResponseModel>> {
        // Logs the raw arguments, nulls included, under the Repository tag before each request.
        Log.d("Repository", "getPromoProductsList called with: $promoIds, $lat, $lon")
        // Arguments pass through unchanged, and toResource wraps the data source's reply as a
        // Resource.
        return remoteDataSource.getPromoProductsList(promoIds, lat, lon).toResource()
    }
}
