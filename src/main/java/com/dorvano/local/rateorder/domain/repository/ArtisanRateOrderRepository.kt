/*
 * Declares the suspend operations of the artisan order rating flow: loading courier tip details
 * and rating chips for an order, and posting a shop rating or a courier rating. Each result is a
 * Resource wrapping the backend's BaseResponse, so the use cases get one shape for success and
 * failure.
 */
package com.dorvano.local.rateorder.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanCourierRateTipDetailResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRatingChipsResponse

interface ArtisanRateOrderRepository {
    suspend fun getCourierTipDetails(
        orderId: String
    ): Resource<BaseResponse<ArtisanCourierRateTipDetailResponse>>

    suspend fun rateArtisanShop(
        orderId: String,
        request: ArtisanRateRequest
    ): Resource<BaseResponse<ArtisanRateResponse>>

    suspend fun rateArtisanCourier(
        orderId: String,
        request: ArtisanRateRequest
    ): Resource<BaseResponse<ArtisanRateResponse>>

    suspend fun getRatingChips(
        orderId: String
    ): Resource<BaseResponse<ArtisanRatingChipsResponse>>
}
