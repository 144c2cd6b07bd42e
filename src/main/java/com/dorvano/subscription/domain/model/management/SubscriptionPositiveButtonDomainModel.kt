/*
 * Wraps a single nullable button text as a DomainModel value.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionPositiveButtonDomainModel(
        val text: String?
) : DomainModel
