/*
 * Converts a nullable checkout amounts payload into a non-null UI model, filling missing texts
 * with empty strings, the add-invoice flag with false and the master-pass amount with zero. Header
 * entries go through the injected headers mapper, which drops the ones it rejects.
 */
package com.dorvano.water.temp.domain.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.checkout.CheckoutAmountsData
import com.dorvano.water.core.data.model.checkout.PriceSummaryHeaders
import com.dorvano.water.temp.domain.model.checkout.CheckoutAmountsUIModel
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryHeadersUIModel
import javax.inject.Inject

class WaterCheckoutAmountsDataMapper @Inject constructor(
        private val priceSummaryHeadersDataMapper: WaterCheckoutPriceSummaryHeadersDataMapper
) : UIMapper<CheckoutAmountsData, CheckoutAmountsUIModel> {

    override fun mapToUIModel(responseModel: CheckoutAmountsData?): CheckoutAmountsUIModel {
        val headerList = mapHeaders(responseModel?.headerList)
        val depositInformationText = responseModel?.depositInformationText.orEmpty()
        val totalChargeAmountText = responseModel?.totalChargeAmountText.orEmpty()
        // Unlike the texts, totalChargeAmount, promo and the estimated invoice info stay null when
        // they are absent.
        val totalChargeAmount = responseModel?.totalChargeAmount
        // Falls back to the total amount text when the charge text is null or empty; e.g. a null
        // charge text and a total text of "50" give "50" for both values.
        val chargeAmountText = responseModel?.chargeAmountText.orEmpty()
                .ifEmpty { responseModel?.totalAmountText.orEmpty() }
        val totalAmountText = responseModel?.totalAmountText.orEmpty()
        val promo = responseModel?.promo
        // The amount arrives as a string, so a missing value or one that is not a whole number,
        // such as "12.5" or "abc", becomes 0.
        val masterPassAmount = responseModel?.masterPassAmount?.toLongOrNull() ?: 0L
        val checkoutAmountsResponse = responseModel?.estimatedInvoiceInfo
        val showAddInvoiceButton = responseModel?.isAddInvoiceInfoButtonVisible ?: false

        return CheckoutAmountsUIModel(
                headerList, depositInformationText, totalChargeAmountText,
                totalChargeAmount, chargeAmountText, totalAmountText,
                masterPassAmount, promo, checkoutAmountsResponse, showAddInvoiceButton
        )
    }

    /**
     * Headers the delegate rejects by returning null are dropped; a null list yields an empty
     * list.
     */
    fun mapHeaders(priceSummaryHeaders: List<PriceSummaryHeaders>?): List<PriceSummaryHeadersUIModel> =
            priceSummaryHeaders?.mapNotNull { priceSummaryHeadersDataMapper.mapToUIModel(it) }.orEmpty()
}
