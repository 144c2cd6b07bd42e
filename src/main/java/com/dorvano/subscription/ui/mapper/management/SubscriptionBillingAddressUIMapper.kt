/*
 * Converts a billing address domain model into its UI model, copying address, address id, address
 * type, name and country field for field.
 */
package com.dorvano.subscription.ui.mapper.management

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionBillingAddressDomainModel
import com.dorvano.subscription.ui.model.management.SubscriptionBillingAddressUIModel
import javax.inject.Inject

class SubscriptionBillingAddressUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionBillingAddressDomainModel, SubscriptionBillingAddressUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionBillingAddressDomainModel?): SubscriptionBillingAddressUIModel? {
        // No empty-string defaults are applied here, and a null input returns null rather than an
        // empty address.
        return domainModel?.let {
            SubscriptionBillingAddressUIModel(
                address = it.address,
                addressId = it.addressId,
                addressType = it.addressType,
                name = it.name,
                country = it.country
            )
        }
    }

}
