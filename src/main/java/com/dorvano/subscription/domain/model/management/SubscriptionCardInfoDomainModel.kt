/*
 * Holds a card's name, number and status as nullable strings, compared by value.
 */
package com.dorvano.subscription.domain.model.management

import com.dorvano.commonlibrary.domain.model.DomainModel

data class SubscriptionCardInfoDomainModel(
    val cardName: String?,
    val cardNo: String?,
    val cardStatus: String?
) : DomainModel
