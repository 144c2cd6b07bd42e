/*
 * Wraps one nullable text value so it travels as a DomainModel.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionNegativeButtonDomainModel(
    val text: String?
) : DomainModel
