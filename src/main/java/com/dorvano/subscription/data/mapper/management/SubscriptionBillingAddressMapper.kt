/*
 * Converts a billing-address response into its domain model by copying five fields across
 * unchanged. A null response yields null.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.management.SubscriptionBillingAddressResponse
import com.dorvano.subscription.domain.model.management.SubscriptionBillingAddressDomainModel
import javax.inject.Inject

class SubscriptionBillingAddressMapper @Inject constructor() : DomainMapper<SubscriptionBillingAddressResponse,
        SubscriptionBillingAddressDomainModel> {
    
    override fun mapToDomainModel(responseModel: SubscriptionBillingAddressResponse?): SubscriptionBillingAddressDomainModel? {
        return responseModel?.let {
            // The arguments are positional, so their order must match the domain model's
            // constructor: address, addressId, addressType, name, country.
            SubscriptionBillingAddressDomainModel(it.address, it.addressId, it.addressType, it.name, it.country)
        }
    }
}
