/*
 * Adapts ArtisanRateOrderService to the ArtisanRateOrderRepository interface. Each of the four
 * suspend methods passes its arguments unchanged to the service method of the same name and
 * converts the returned value with toResource. The class holds no state besides the injected
 * service, so no call depends on an earlier one.
 */
package com.dorvano.local.rateorder.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.rateorder.data.model.request.ArtisanRateRequest
import com.dorvano.local.rateorder.data.model.response.ArtisanCourierRateTipDetailResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRateResponse
import com.dorvano.local.rateorder.data.model.response.ArtisanRatingChipsResponse
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository
import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService

class ArtisanRateOrderRepositoryImpl(
    private val artisanRateOrderService: ArtisanRateOrderService
) : ArtisanRateOrderRepository {

    /**
     * The order id is passed through as given, with no check for blank values.
     */
    override suspend fun getCourierTipDetails(
        orderId: String
    ): Resource<BaseResponse<ArtisanCourierRateTipDetailResponse>> =
        artisanRateOrderService.getCourierTipDetails(orderId).toResource()

    override suspend fun getRatingChips(orderId: String): Resource<BaseResponse<ArtisanRatingChipsResponse>> =
        artisanRateOrderService.getRatingChips(orderId).toResource()

    /**
     * Courier and shop rating take the same request and response types and differ only in which
     * service method is called.
     */
    override suspend fun rateArtisanCourier(
        orderId: String,
        request: ArtisanRateRequest
    ): Resource<BaseResponse<ArtisanRateResponse>> =
        artisanRateOrderService.rateArtisanCourier(orderId, request).toResource()

    override suspend fun rateArtisanShop(
        orderId: String,
        request: ArtisanRateRequest
    ): Resource<BaseResponse<ArtisanRateResponse>> =
        artisanRateOrderService.rateArtisanShop(orderId, request).toResource()

}
