/*
 * Turns an order timeline network result into an OrderTimelineEvent whose success payload is a
 * list of OrderStatusStepItemBO. Data flows from the response body through mapTimeline to an
 * OrderTimelineBO, then through mapStages into step items. Prompt failures are reported as Failure
 * and transport failures as FailureByErrorCode.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirmarket.domain.model.business.OrderStatusStepItemBO
import com.dorvano.market.api.model.GetOrderTimelineResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.OrderTimelineEvent

object MarketGetOrderTimelineEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<GetOrderTimelineResponseModel>>, OrderTimelineEvent>() {

    /**
     * Returns null when the response has no timeline, which makes invoke skip mapStages and emit
     * Success(null).
     */
    fun mapTimeline(timelineResponseModel: GetOrderTimelineResponseModel): OrderTimelineBO? = timelineResponseModel.timeline?.mapToTimeline()

    /**
     * Keeps the stage order. A missing icon becomes an empty string and a missing isActive becomes
     * false, while title passes through unchanged.
     */
    fun mapStages(timeline: OrderTimelineBO) = timeline.stages.map {
        OrderStatusStepItemBO(
            imageUrl = it.orderStatusStageIcon.orEmpty(),
            title = it.title,
            isActive = it.isActive ?: false
        )
    }

    override suspend operator fun invoke(data: Resource<BaseResponse<GetOrderTimelineResponseModel>>) = when (data) {
        Resource.Loading -> OrderTimelineEvent.Loading
        is Resource.Success -> {
            val response = data.data
            val prompt = response.result?.toNetworkPromptModel()
            if (prompt?.code == 0) {
                val mappedTimeline = response.data?.let { mapTimeline(it) }?.let { mapStages(it) }
                OrderTimelineEvent.Success(mappedTimeline)
            } else {
                OrderTimelineEvent.Failure(prompt)
            }
        }
        is Resource.Failure -> OrderTimelineEvent.FailureByErrorCode(errorCode = data.error.code ?: 0)
    }
}
