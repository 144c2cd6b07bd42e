/*
 * Holds a billing address for display as five fields, each of which may be null.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionBillingAddressUIModel(
    val address: String?,
    val addressId: String?,
    val addressType: Int?,
    val name: String?,
    val country: String?
) : UIModel
