/*
 * Describes one usage benefit with nullable text fields, even total; all properties are var, so
 * holders can change them after construction.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionUsageBenefitDomainModel(
    var description: String?,
    var imageURL: String?,
    var subtitle: String?,
    var title: String?,
    var total: String?
) : DomainModel
