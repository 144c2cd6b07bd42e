/*
 * Describes a fee detail with amount text, a title and an info button, plus an optional
 * subscription badge whose nested action holds a type, an owner service and page data.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class DetailForMainMapFeeResponseModel(
    val amountText: String?,
    val infoButtonImageUrl: String?,
    val isInfoButtonEnabled: Boolean,
    val subscriptionBadge: SubscriptionBadge?,
    val title: String?
) : BaseResponseModel() {

    data class SubscriptionBadge(
        val action: Action?,
        val badgeUrl: String?
    )

    data class Action(
        val actionType: Int,
        val data: ActionData?,
        val ownerService: Int?
    )

    data class ActionData(
        val pageId: Int?,
    )
}
