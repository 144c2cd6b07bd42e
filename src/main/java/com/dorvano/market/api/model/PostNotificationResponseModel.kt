/*
 * Response model that adds an optional active flag and a notification bar to the base response
 * fields.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

data class PostNotificationResponseModel(
    val active: Boolean? = null,
    val bar: Bar? = null
) : BaseResponseModel() {
    /**
     * The bar holds an icon, text, a deeplink action and a list of integer order status codes.
     */
    data class Bar(
        val iconUrl: String? = null,
        val content: String? = null,
        val action: DeeplinkActionBO? = null,
        val activeOrderStatuses: List<Int>? = null
    )
}
