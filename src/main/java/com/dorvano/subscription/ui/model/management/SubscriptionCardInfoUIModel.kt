/*
 * Holds a card's name, number and status as nullable strings.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionCardInfoUIModel(
    val cardName: String?,
    val cardNo: String?,
    val cardStatus: String?
) : UIModel
