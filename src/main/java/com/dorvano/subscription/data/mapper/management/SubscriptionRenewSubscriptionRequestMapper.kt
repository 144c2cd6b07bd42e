/*
 * Builds the renew-subscription request body from use-case params; the body carries only the
 * subscription id.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.subscription.data.model.request.management.SubscriptionRenewSubscriptionBody
import com.dorvano.subscription.domain.usecase.management.RenewSubscriptionUseCase

object SubscriptionRenewSubscriptionRequestMapper {

    /**
     * Null params still yield a body rather than null, with its id left null.
     */
    fun toBody(params: RenewSubscriptionUseCase.Params?): SubscriptionRenewSubscriptionBody {
        return SubscriptionRenewSubscriptionBody(
            params?.subscriptionId,
        )
    }

}
