/*
 * Carries a refund flag, status, subscription id and optional success popup for a cancel-subscribe
 * request; every field may be null.
 */
package com.dorvano.subscription.data.model.response.management

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.subscription.data.model.response.common.SubscriptionSuccessPopupResponseModel

data class SubscriptionCancelSubscribeResponseModel(
    val refunded: Boolean?,
    val status: String?,
    val subscriptionId: String?,
    val successPopup: SubscriptionSuccessPopupResponseModel?
) : ResponseModel
