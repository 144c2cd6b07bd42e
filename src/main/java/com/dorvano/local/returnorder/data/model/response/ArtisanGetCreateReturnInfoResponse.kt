/*
 * Gathers what starting a return needs: return and shop ids, a not-refundable notice, and lists of
 * delivery type options, products and reasons, each of which may be null.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanGetCreateReturnInfoResponse(
    val returnId: String?,
    val shopId: String?,
    val notRefundableText: String?,
    val deliveryTypeOptions: List<ArtisanReturnDeliveryTypeOptionsResponse>?,
    val products: List<ArtisanReturnProductResponse>?,
    val reasons: List<ArtisanReturnReasonResponse>?
) : ResponseModel
