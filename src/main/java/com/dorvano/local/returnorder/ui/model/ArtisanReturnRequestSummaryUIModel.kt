/*
 * Holds the display data for an artisan return request summary. Its two derived properties are
 * recomputed from the mutable slot and payment fields on each access, so later changes to those
 * fields show up at once.
 */
package com.dorvano.local.returnorder.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData
import com.dorvano.local.returnorder.ui.adapter.data.ReturnedPaymentItemAdapterData
import java.math.BigDecimal

data class ArtisanReturnRequestSummaryUIModel(
    val shopId: String? = null,
    val addressText: String,
    var timeSlotTitle: String? = null,
    var timeSlotText: String? = null,
    var returnTypeTitle: String? = null,
    var lastDeliverDate: String? = null,
    var deliveryType: Int? = null,
    var refundInfo: String? = null,
    val returnedProductAdapterList: List<OrderDetailProductsAdapterData>?,
    val returnedPaymentAdapterList: List<ReturnedPaymentItemAdapterData?>?
) : UIModel {

    /**
     * Uses timeSlotText when it has text, and falls back to lastDeliverDate when it is null or
     * empty, which may itself be null.
     */
    val time: String?
        get() = if (timeSlotText.isNullOrEmpty()) lastDeliverDate else timeSlotText
    /**
     * Null when the payment list is null or has no entry with id total_amount. Null entries are
     * skipped by the safe call, and the first match wins.
     */
    val totalReturnAmount: BigDecimal?
        get() = returnedPaymentAdapterList?.run { find { it?.id == "total_amount" }?.amount }

}
