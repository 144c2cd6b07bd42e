/*
 * Holds the display data for one artisan return detail screen and derives summary values from it
 * on every read. Getters turn the returned, approved and rejected product lists into per-product
 * lists and a return amount type. They also pick a display time and take the refund total from the
 * payment items, so changing a var field changes later getter results.
 */
package com.dorvano.local.returnorder.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnHistoryResponse
import com.dorvano.local.returnorder.domain.enums.ReturnAmountTypes
import com.dorvano.local.returnorder.ui.adapter.data.ReturnedPaymentItemAdapterData
import com.dorvano.local.ui.customview.statusflow.StatusFlowData
import java.math.BigDecimal

data class ArtisanReturnDetailUIModel(
    val addressText: String?,
    var timeSlotTitle: String? = null,
    var timeSlotText: String? = null,
    var returnTypeTitle: String? = null,
    var lastDeliverDate: String? = null,
    var deliveryType: Int? = null,
    var refundInfo: String? = null,
    var isStateLast: Boolean = false,
    var resultImage: Int? = null,
    val returnedProductAdapterList: List<OrderDetailProductsAdapterData>?,
    val returnedPaymentAdapterList: List<ReturnedPaymentItemAdapterData>?,
    val shopId: String?,
    val orderId: String?,
    val cancellable: Boolean,
    val editable: Boolean,
    val statusDescription: String?,
    val returnHistory: List<ArtisanReturnHistoryResponse>?,
    val states: StatusFlowData?,
    val stateDescription: String?,
    val notRefundableText: String? = null,
    val approvedProducts: List<OrderDetailProductsAdapterData>?,
    val rejectedProducts: List<OrderDetailProductsAdapterData>?,
    var resultTitle: String? = null,
    var resultDescription: String? = null,
    var isResultSelectionVisible: Boolean = false,
    var isAllApproved: Boolean = false,
    var isAllRejected: Boolean = false,
    var approvedProductsText: String,
    var rejectedProductsText: String
) : UIModel {

    /**
     * Each mapped getter keeps list order, so entries at the same index describe the same product;
     * a null source list gives null rather than an empty list.
     */
    val approvedProductsCount get() = approvedProducts?.map { it?.count }
    val basketProductCounts get() = returnedProductAdapterList?.map { it?.count }
    val basketProductIds get() = returnedProductAdapterList?.map { it?.id }
    val basketReturnReasons get() = returnedProductAdapterList?.map { it?.reasonDescription }
    /**
     * Counts returned product entries, not their summed quantities.
     */
    val refundedProductsCount get() = returnedProductAdapterList?.size

    val selectedDeliveryType: Int?
        get() {
            return deliveryType
        }

    val time: String?
        get() {
            // An empty timeSlotText counts like null, so "" falls back to lastDeliverDate, which
            // may itself be null.
            return if (timeSlotText.isNullOrEmpty()) {
                lastDeliverDate
            } else {
                timeSlotText
            }
        }

    // No rejected products means a full return; otherwise partial if anything was approved, else rejected.
    val returnAmountTypes: String
        get() = if (rejectedProducts != null && rejectedProducts.isNotEmpty()) {
            // Null and empty lists are treated alike; for example, two rejected and zero approved
            // products give REJECT.
            if (approvedProducts != null && approvedProducts.isNotEmpty()) ReturnAmountTypes.PARTIAL.value else ReturnAmountTypes.REJECT.value
        } else
            ReturnAmountTypes.FULL.value

    val totalReturnAmount: BigDecimal?
        get() {
            // Returns the first payment entry whose id is "total_amount", or null when the list is
            // null or has no such entry.
            return returnedPaymentAdapterList?.find { it?.id == "total_amount" }?.amount
        }
}
