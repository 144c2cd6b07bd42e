/*
 * Wraps the negative button response's text in its domain model and returns null when the response
 * is null. Its declared domain type is non-nullable, unlike the positive button mapper's, but the
 * method still returns a nullable result.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionNegativeButtonResponse
import com.dorvano.subscription.domain.model.management.SubscriptionNegativeButtonDomainModel
import javax.inject.Inject

class SubscriptionNegativeButtonMapper @Inject constructor() : DomainMapper<SubscriptionNegativeButtonResponse,
        SubscriptionNegativeButtonDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionNegativeButtonResponse?): SubscriptionNegativeButtonDomainModel? {
        return responseModel?.let {
            SubscriptionNegativeButtonDomainModel(it.text)
        }
    }
}
