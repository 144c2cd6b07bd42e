/*
 * Converts checkout detail network responses into UI models, replacing missing text with empty
 * strings, missing amounts with 0.0 and missing flags with false. The checkout mapper unwraps the
 * response's data payload and builds the price items, agreements, toast and voucher with nested
 * mappers.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutDetailUIModel
import com.dorvano.moov.checkout.impl.domain.model.MoovHtmlContentUIModel
import com.dorvano.moov.core.data.model.response.MoovHtmlContentResponse
import com.dorvano.moov.core.data.model.response.toVoucherDetailUIModel

/**
 * Returns null for a null response instead of an empty model, so the agreements mapping can drop
 * absent entries with mapNotNull.
 */
internal fun MoovHtmlContentResponse?.toHtmlContentUIModel() = this?.let {
    MoovHtmlContentUIModel(
        key = it.keyText.orEmpty(),
        link = it.linkText.orEmpty(),
        html = it.htmlText.orEmpty()
    )
}

/**
 * A null data payload throws NoMoovCheckoutDetailResponse rather than yielding null, so callers
 * always receive a model or an exception.
 */
internal fun MoovCheckoutDetailResponse.toCheckoutDetailUIModel() =
    this.data?.run {
        // Null entries are filtered from both detail lists before they become price items, while a
        // null list is passed on as null; the two Boolean flags are true only when the response
        // holds true, so null maps to false.
        MoovCheckoutDetailUIModel(
            vehicleDetail = vehicleDetail.toVehicleDetail(),
            priceDetails = toPriceDetailItems(priceDetails = checkoutPriceDetailList?.filterNotNull(), infoDetails = checkoutInfoDetailList?.filterNotNull()),
            rentId = rentId,
            campaignToast = toast.toCampaignToastUIModel(),
            discountTotalAmountText = discountTotalAmountText.orEmpty(),
            totalAmountText = totalAmountText.orEmpty(),
            isCampaignEntered = isCampaignEntered == true,
            agreementMessage = agreementMessage.orEmpty(),
            agreements = agreements?.mapNotNull { it.toHtmlContentUIModel() }.orEmpty(),
            packageId = packageId,
            priceRuleId = priceRuleId,
            getirMoneyPrice = getirMoneyPrice ?: 0.0,
            price = price ?: 0.0,
            voucherDetail = voucherDetail.toVoucherDetailUIModel(),
            events = events?.toUIModel(),
            totalAmount = totalAmount ?: 0.0,
            discountTotalAmount = discountTotalAmount ?: 0.0,
            provisionAmount = provisionAmount ?: 0.0,
            installmentRequestActive = installmentRequestActive == true
        )
    } ?: throw NoMoovCheckoutDetailResponse()
