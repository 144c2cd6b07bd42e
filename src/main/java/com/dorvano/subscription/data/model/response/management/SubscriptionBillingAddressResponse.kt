/*
 * Describes one billing address; every field is nullable, so a response missing any key still
 * parses.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionBillingAddressResponse(
    val address: String?,
    val addressId: String?,
    val addressType: Int?,
    val name: String?,
    val country: String?
) : ResponseModel
