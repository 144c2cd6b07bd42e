/*
 * Wraps one layout type that can be reassigned but never set to null.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionLayoutItemDomainModel (
        var type: SubscriptionLayoutType
) : DomainModel
