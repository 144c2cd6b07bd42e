/*
 * Converts a post-order notification resource into a GetPostOrderNotificationEvent, mapping a
 * successful body into a RouteOtherDomain through toRouteOther. Success still depends on the
 * server result's prompt code being 0, otherwise Failure carries that prompt. Transport failures
 * pass the error's code into FailureByErrorCode, falling back to -203 when the error has no code.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.RouteOtherDomain
import com.dorvano.market.api.model.PostNotificationResponseModel
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.GetPostOrderNotificationEvent

object GetPostOrderNotificationEventHandler : MarketResponseEventHandler<Resource<BaseResponse<PostNotificationResponseModel>>, GetPostOrderNotificationEvent>() {

    override suspend fun invoke(data: Resource<BaseResponse<PostNotificationResponseModel>>) =
        when (data) {
            is Resource.Loading -> GetPostOrderNotificationEvent.Loading
            is Resource.Success -> {
                val promptModel: PromptModel? =
                    data.data.result?.toNetworkPromptModel()

                // A null result gives a null promptModel, whose null code is not 0, so it ends in
                // Failure with a null prompt.
                when (promptModel?.code) {
                    0 -> {
                        GetPostOrderNotificationEvent.Success(
                            data.data.data.toRouteOther()
                        )
                    }

                    else -> {
                        // PROMPT ERROR
                        GetPostOrderNotificationEvent.Failure(prompt = promptModel)
                    }
                }
            }

            is Resource.Failure -> GetPostOrderNotificationEvent.FailureByErrorCode(data.error.code ?: -203)
        }

    /**
     * A null model maps to an inactive route with no bar; a present bar copies its four fields
     * unchanged, while a missing bar stays null.
     */
    fun PostNotificationResponseModel?.toRouteOther(): RouteOtherDomain {
        return RouteOtherDomain(
            active = this?.active ?: false,
            bar = this?.bar?.let {
                RouteOtherDomain.Bar(
                    it.iconUrl,
                    it.content,
                    it.action,
                    it.activeOrderStatuses
                )
            }
        )
    }
}
