/*
 * Carries billing address update data, and any field, including the numeric address type, may be
 * null.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionUpdateBillingAddressDomainModel(
    val name: String?,
    val address: String?,
    val addressType: Int?,
    val addressId: String?
):DomainModel
