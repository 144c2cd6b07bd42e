/*
 * Holds one billing address as nullable fields; none has a default, so each must be passed
 * explicitly.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionBillingAddressDomainModel(
    val address: String?,
    val addressId: String?,
    val addressType: Int?,
    val name: String?,
    val country: String?
) : DomainModel
