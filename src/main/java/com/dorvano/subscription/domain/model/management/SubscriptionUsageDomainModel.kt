/*
 * A usage entry whose count is a required Int, while title and description may be null.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionUsageDomainModel(
    var count: Int,
    var description: String?,
    var title: String?
) : DomainModel
