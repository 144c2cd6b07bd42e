/*
 * Declares two suspending checkout calls, one that subscribes and one that loads a checkout, each
 * returning its domain model wrapped in Resource and DomainDetail.
 */
package com.dorvano.subscription.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.DomainDetail
import com.dorvano.subscription.domain.model.checkout.SubscriptionCheckoutDomainModel
import com.dorvano.subscription.domain.model.checkout.SubscriptionSubscribeDomainModel
import com.dorvano.subscription.domain.usecase.checkout.SubscribeUseCase

interface SubscriptionCheckoutRepository {
    /**
     * The params argument is nullable, so a caller may pass null here.
     */
    suspend fun subscribe(params: SubscribeUseCase.SubscriptionSubscribedParams?):
            Resource<DomainDetail<SubscriptionSubscribeDomainModel>>

    /**
     * Both packageId and typeCode may be null.
     */
    suspend fun getCheckout(
        packageId: String?, typeCode: String?
    ): Resource<DomainDetail<SubscriptionCheckoutDomainModel>>
}
