/*
 * Turns the billing-address update parameters into the request body by copying each field into a
 * nested billing address and wrapping it.
 */
package com.dorvano.subscription.data.mapper.management

import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateBillingAddressBody
import com.dorvano.subscription.data.model.request.management.SubscriptionUpdateBillingBillingAddress
import com.dorvano.subscription.domain.usecase.management.UpdateBillingAddressUseCase

object SubscriptionUpdateBillingAddressRequestMapper {

    fun toBody(params: UpdateBillingAddressUseCase.UpdateBillingAddressParams?): SubscriptionUpdateBillingAddressBody {
        // A null params object is accepted: every field then becomes null and a body is still
        // returned.
        val name = params?.name
        val address = params?.address
        val addressId = params?.addressId
        val addressType = params?.addressType
        val countryCode = params?.countryCode
        val latitude = params?.latitude
        val longitude = params?.longitude
        // Named arguments send latitude to lat and longitude to lon.
        val billingAddress = SubscriptionUpdateBillingBillingAddress(
            name = name,
            address = address,
            addressType = addressType,
            addressId = addressId,
            countryCode = countryCode,
            lon = longitude,
            lat = latitude
        )
        // The body holds only the billing address.
        return SubscriptionUpdateBillingAddressBody(billingAddress)
    }
}
