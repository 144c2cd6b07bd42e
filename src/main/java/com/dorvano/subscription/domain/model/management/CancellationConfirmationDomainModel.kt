/*
 * Immutable model that bundles a list of landing info items with an image URL, main and sub texts,
 * and positive and negative button labels.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel
import com.dorvano.subscription.domain.model.core.SubscriptionLandingInfoItemDomainModel

data class CancellationConfirmationDomainModel(
    val benefits: List<SubscriptionLandingInfoItemDomainModel>,
    val imageUrl: String,
    val mainText: String,
    val negativeButton: String,
    val positiveButton: String,
    val subText: String
) : DomainModel
