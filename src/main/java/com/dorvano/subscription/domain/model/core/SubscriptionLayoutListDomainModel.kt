/*
 * Holds the nullable list of layout items, where a null list stays distinct from an empty one.
 */
package com.dorvano.subscription.domain.model.core

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionLayoutListDomainModel (
        var list: List<SubscriptionLayoutItemDomainModel>?
) : DomainModel
