/*
 * Holds a warning's title, description, image URL and type string as a ResponseModel; all four are
 * nullable.
 */
package com.dorvano.subscription.data.model.response.common

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SubscriptionWarningInfoResponse(
    val description: String?,
    val imageURL: String?,
    val title: String?,
    val type: String?
) : ResponseModel
