/*
 * Converts a live-support network Resource into a GetLiveSupportEvent. When the result code is 0,
 * it builds a LiveSupport business object from the response. invoke picks the event branch and
 * hands the payload to toLiveSupport, which does the field mapping.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.LiveSupportCategoryBO
import com.dorvano.commonfeatures.model.business.OrderTimeDetailBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.GetLiveSupportResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetLiveSupportEvent

object GetLiveSupportEventHandler : MarketResponseEventHandler<Resource<BaseResponse<GetLiveSupportResponseModel>>, GetLiveSupportEvent>() {

    /**
     * Copies only what the response carries. The food-order, order id, restaurant and ETA fields
     * are set to null here, and each category keeps just its name and message, with id and
     * eventName null.
     */
    fun toLiveSupport(responseBody: GetLiveSupportResponseModel): LiveSupport {
        val orderCancelReasons: ArrayList<LiveSupportCategoryBO> = ArrayList()
        // A null categories list leaves the result list empty rather than null.
        responseBody.categories?.forEach {
            orderCancelReasons.add(
                    LiveSupportCategoryBO(id = null, name = it.name,
                            message = it.message, eventName = null)
            )
        }

        // isEnabled falls back to false. orderTimeDetail is a non-null object even when the
        // response has none, and in that case both its header and description are null.
        return LiveSupport(
                isEnabled = responseBody.isEnabled ?: false,
                categories = orderCancelReasons,
                orderDetailURL = responseBody.orderDetailUrl,
                departmentType = responseBody.departmentType,
                timeline = responseBody.timeline?.mapToTimeline(),
                orderTimeDetail = OrderTimeDetailBO(
                        header = responseBody.orderTimeDetail?.header,
                        description = responseBody.orderTimeDetail?.description
                ),
                foodOrderTimeDetail = null,
                orderId = null,
                restaurantPhone = null,
                restaurantCallText = null,
                tetaBO = null,
                liveSupportEtaBO = null
        )
    }

    override suspend fun invoke(data: Resource<BaseResponse<GetLiveSupportResponseModel>>): GetLiveSupportEvent {
        // A transport Failure with no error code is reported with code 0.
        return when (data) {
            Resource.Loading -> GetLiveSupportEvent.Loading
            is Resource.Success -> {
                // With no result block the code is null, so the response is treated as
                // Failure(null).
                val result = data.data.result?.toNetworkPromptModel()
                when (result?.code) {
                    // A null payload gives Success(null) rather than a failure, unlike the fee
                    // handler, which substitutes defaults.
                    0 -> GetLiveSupportEvent.Success(data.data.data?.let { GetLiveSupportEventHandler.toLiveSupport(it) })
                    else -> GetLiveSupportEvent.Failure(result)
                }
            }
            is Resource.Failure -> GetLiveSupportEvent.FailureByErrorCode(data.error.code ?: 0)
        }
    }
}
