/*
 * Models the response for picking a delivery slot: a nullable Data payload, inside a
 * BaseResponseModel subclass, carrying texts, time options, button titles and a confirmation
 * sheet, each defaulting to null.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.ConfirmationBottomSheet

data class SlottedDeliverySelectionResponse(
    val data: Data? = null
) : BaseResponseModel() {
    data class Data(
        val title: String? = null,
        val description: String? = null,
        val deliveryTimeOptions: List<SlottedDeliveryTimeOptionsResponse>? = null,
        val positiveButtonTitle: String? = null,
        val negativeButtonTitle: String? = null,
        val confirmationBottomSheet: ConfirmationBottomSheet? = null,
    )
}
