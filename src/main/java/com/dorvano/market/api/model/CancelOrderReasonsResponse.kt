/*
 * Holds the payload for a cancel-order prompt: a title, selectable reasons, two button labels and
 * a text-field placeholder, all nullable and defaulting to null.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class CancelOrderReasonsResponse(
        val data: Data? = null
) : BaseResponseModel() {

    data class Data(
            val title: String? = null,
            val cancelReasons: List<CancelOrderReasonResponse>? = null,
            val positiveButtonTitle: String? = null,
            val negativeButtonTitle: String? = null,
            val cancelTextfieldPlaceholder: String? = null
    )

    /**
     * One selectable reason; optionType stays a raw string, with no parsing or checking here.
     */
    data class CancelOrderReasonResponse(
            val id: String? = null,
            val reasonText: String? = null,
            val optionType: String? = null
    )
}
