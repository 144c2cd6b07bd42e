/*
 * Derives summary and detail labels, icons and flags for a return from an
 * ArtisanReturnDetailResponse. Most results depend on whether approvedProducts and
 * rejectedProducts are null-or-empty. Both non-empty means partial approval, only approved means
 * approval, and only rejected means rejection. When neither list has items, the result is null or
 * a fallback. Delivery-type labels switch on the COURIER and SHOP codes and give an empty string
 * for other codes; the class keeps no state besides the resource provider.
 */
package com.dorvano.local.returnorder.domain.decider

import com.dorvano.R
import com.dorvano.local.returnorder.data.model.response.ArtisanReturnDetailResponse
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.ui.customview.statusflow.StatusFlowData
import com.dorvano.local.ui.customview.statusflow.StatusFlowItemView
import com.dorvano.local.ui.util.ArtisanResourceProvider
import javax.inject.Inject

class ArtisanCreateReturnRequestSummaryDecider @Inject constructor(
    private val resourceProvider: ArtisanResourceProvider
) {

    /**
     * Only rejectedProducts is checked: any rejection gives the partial-approval list title, and
     * otherwise the approved title is used, even when approvedProducts is empty too.
     */
    fun getListApprovalTitle(model: ArtisanReturnDetailResponse): String {
        return when {
            model.rejectedProducts.isNullOrEmpty().not() -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_title_list_partial_approve)
            }

            else -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_title_list_approved)
            }
        }
    }

    /**
     * The combined check must come first, or a mixed result would match the approved-only branch.
     * For example, two approved and one rejected gives the partial title, while empty lists on
     * both sides give null.
     */
    fun getApprovalTitle(model: ArtisanReturnDetailResponse): String? {
        return when {
            model.approvedProducts.isNullOrEmpty().not() && model.rejectedProducts.isNullOrEmpty().not() -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_title_partial_approve)
            }

            model.approvedProducts.isNullOrEmpty().not() -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_title_approved)
            }

            model.rejectedProducts.isNullOrEmpty().not() -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_title_reject)
            }

            else -> {
                null
            }
        }
    }

    fun getRejectListTitle(model: ArtisanReturnDetailResponse): String {
        return resourceProvider.getStringById(R.string.artisan_return_detail_result_title_list_reject)
    }

    @Suppress("detekt:NestedBlockDepth", "detekt:ComplexCondition")
    fun getApprovalResultText(model: ArtisanReturnDetailResponse): String? {
        return when {
            model.approvedProducts.isNullOrEmpty().not() && model.rejectedProducts.isNullOrEmpty().not() -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_text_partial_approve)
            }

            model.approvedProducts.isNullOrEmpty().not() -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_text_approved)
            }

            model.rejectedProducts.isNullOrEmpty().not() -> {
                resourceProvider.getStringById(R.string.artisan_return_detail_result_text_reject)
            }

            else -> {
                null
            }
        }
    }

    /**
     * This and isAllRejected never hold together, and both are false for a mixed result or when
     * both lists are empty.
     */
    fun isAllApproved(model: ArtisanReturnDetailResponse): Boolean {
        return model.approvedProducts.isNullOrEmpty().not() && model.rejectedProducts.isNullOrEmpty()
    }

    fun isAllRejected(model: ArtisanReturnDetailResponse): Boolean {
        return model.approvedProducts.isNullOrEmpty() && model.rejectedProducts.isNullOrEmpty().not()
    }

    /**
     * An unknown delivery-type code gives an empty title instead of failing, and
     * getReturnTypeSummary follows the same rule.
     */
    fun getReturnTypeTimeslotTitle(deliveryType: Int): String {
        return when {
            deliveryType == ReturnTypes.COURIER.value -> {
                resourceProvider.getStringById(R.string.artisan_create_return_request_summary_return_type_courier_timeslot_title)
            }

            deliveryType == ReturnTypes.SHOP.value -> {
                resourceProvider.getStringById(R.string.artisan_create_return_request_summary_return_type_shop_timeslot_title)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * True only on the last state with products on both lists, which is the same condition as the
     * first branch of getApprovalTitle.
     */
    fun isPartiallyApprovedAtLastState(isStateLast: Boolean, model: ArtisanReturnDetailResponse): Boolean {
        return isStateLast && model.approvedProducts.isNullOrEmpty().not() && model.rejectedProducts.isNullOrEmpty().not()
    }

    /**
     * Approved products take priority: a mixed result at the last state still gets the success
     * icon, and the rejected icon appears only when nothing was approved.
     */
    fun getLastStateIconRes(isStateLast: Boolean, artisanReturnDetailResponse: ArtisanReturnDetailResponse): Int? {
        return when {
            isStateLast.not() -> null
            artisanReturnDetailResponse.approvedProducts.isNullOrEmpty().not() -> {
                R.drawable.ic_finished_success
            }

            artisanReturnDetailResponse.rejectedProducts.isNullOrEmpty().not() -> {
                R.drawable.ic_finished_rejected
            }

            else -> {
                null
            }
        }
    }

    fun getReturnTypeSummary(deliveryType: Int): String {
        return when {
            deliveryType == ReturnTypes.COURIER.value -> {
                resourceProvider.getStringById(R.string.artisan_create_return_request_summary_return_type_courier)
            }

            deliveryType == ReturnTypes.SHOP.value -> {
                resourceProvider.getStringById(R.string.artisan_create_return_request_summary_return_type_shop)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * For courier returns, the slot date and time are joined with a separator and nulls become
     * empty strings, so a missing date with time T gives " | T". Shop returns use lastDeliverDate,
     * and any other type gives an empty string.
     */
    fun getDeliveryDateTime(artisanReturnDetailResponse: ArtisanReturnDetailResponse): String {
        var deliveryDateTime = ""
        @Suppress("detekt:MagicNumber") when (artisanReturnDetailResponse.deliveryType) {
            ReturnTypes.COURIER.value -> {
                val date = artisanReturnDetailResponse.selectedSlotDate ?: ""
                val time = artisanReturnDetailResponse.selectedSlotTime ?: ""
                deliveryDateTime = "$date | $time"
            }

            ReturnTypes.SHOP.value -> {
                deliveryDateTime = artisanReturnDetailResponse.lastDeliverDate ?: ""
            }
        }
        return deliveryDateTime
    }

    /**
     * False when states is null, has no items, or its last item has any other style.
     */
    fun isLastItemInProgress(states: StatusFlowData?): Boolean {
        return states?.items?.lastOrNull()?.style == StatusFlowItemView.Style.IN_PROGRESS
    }
}
