/*
 * Converts a positive-button response into its domain model, which carries only the button text. A
 * null response yields null instead of an empty model.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionPositiveButtonResponse
import com.dorvano.subscription.domain.model.management.SubscriptionPositiveButtonDomainModel
import javax.inject.Inject

class SubscriptionPositiveButtonMapper @Inject constructor() : DomainMapper<SubscriptionPositiveButtonResponse,
        SubscriptionPositiveButtonDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionPositiveButtonResponse?): SubscriptionPositiveButtonDomainModel? {
        return responseModel?.let {
            // The text is passed through as it is, with no trimming or default value.
            SubscriptionPositiveButtonDomainModel(it.text)
        }
    }
}
