/*
 * Carries the full detail of one return as a ResponseModel: identifiers, delivery slot and
 * location, flags for cancelling or editing, product and payment lists, status text, history and
 * states. Every field is nullable, so each may be absent.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * Approved and rejected products reuse the selected-product type; status and deliveryType are
 * plain Int values, with statusDescription as separate text.
 */
data class ArtisanReturnDetailResponse(
        val returnCode: String?,
        val shopId: String?,
        val orderId: String?,
        val deliveryType: Int?,
        val cancellable: Boolean?,
        val editable: Boolean?,
        val selectedSlotDate: String?,
        val selectedSlotTime: String?,
        val notRefundableText: String?,
        val lastDeliverDate: String?,
        val location: String?,
        val selectedProducts: List<ArtisanReturnSelectedProductResponse>?,
        val paymentItems: List<ArtisanReturnPaymentItemResponse>?,
        val status: Int?,
        val refundInfo: String?,
        val statusDescription: String?,
        val approvedProducts: List<ArtisanReturnSelectedProductResponse>?,
        val rejectedProducts: List<ArtisanReturnSelectedProductResponse>?,
        val returnHistory: List<ArtisanReturnHistoryResponse>?,
        val states: List<ArtisanReturnStatesResponse>?

) : ResponseModel
