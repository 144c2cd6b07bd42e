/*
 * Models a popup as a ResponseModel: title, message, icon URL, and optional positive and negative
 * buttons reused from the management response types.
 */
package com.dorvano.subscription.data.model.response.common

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.subscription.data.model.response.management.SubscriptionNegativeButtonResponse
import com.dorvano.subscription.data.model.response.management.SubscriptionPositiveButtonResponse

/**
 * All five fields are nullable vals, so any part of the popup may be absent.
 */
data class SubscriptionSuccessPopupResponseModel(
    val iconUrl: String?,
    val message: String?,
    val negativeButton: SubscriptionNegativeButtonResponse?,
    val positiveButton: SubscriptionPositiveButtonResponse?,
    val title: String?
) : ResponseModel
