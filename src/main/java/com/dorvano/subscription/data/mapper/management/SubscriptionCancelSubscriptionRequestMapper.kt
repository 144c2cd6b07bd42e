package com.dorvano.subscription.data.mapper.management

import com.dorvano.subscription.data.model.request.management.SubscriptionCancelSubscribeBody
import com.dorvano.subscription.domain.usecase.management.CancelSubscriptionUseCase

/**
 * A null params still produces a body. In that case subscriptionId, reasonId and reasonText are
 * all null.
 */
object SubscriptionCancelSubscriptionRequestMapper {
    
    /**
     * Maps cancel subscription request parameters into request body
     * @param params the cancel subscription parameters
     * @return Request body
     */
    fun toRequestBody(params: CancelSubscriptionUseCase.Params?) = SubscriptionCancelSubscribeBody(
            subscriptionId = params?.subscriptionId,
            reasonId = params?.reasonId,
            reasonFeedback = params?.reasonFeedback)
}
