/*
 * Carries a cancel outcome (refund flag, status, subscription id) alongside title, message, button
 * labels and an icon URL; any may be null.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionCancelSubscribeDomainModel(
    val refunded: Boolean?,
    val status: String?,
    val subscriptionId: String?,
    val positiveButton: String?,
    val negativeButton: String?,
    val title: String?,
    val iconURL: String?,
    val message: String?
) : DomainModel
