package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.InvoiceBO

/**
 * @property headerList Price summary titles and explanations list.
 * @property depositInformationText Summary deposit information text.
 * @property totalChargeAmountText Total charge amount text.
 * @property totalChargeAmount Total charge amount.
 * @property chargeAmountText Charge amount text.
 * @property totalAmountText Total checkout value.
 * @property masterPassAmount MasterPass amount.
 * @property promo Selected promotion if available.
 * @property isAddInvoiceInfoButtonVisible Add invoice button is visible value.
 * @property estimatedInvoiceInfo Estimated invoice object.
 * **/
data class CheckoutAmountsData(
    val headerList: List<PriceSummaryHeaders>?,
    val depositInformationText: String?,
    val totalChargeAmountText: String?,
    val totalChargeAmount: Double?,
    val chargeAmountText: String?,
    val totalAmountText: String?,
    val masterPassAmount: String?,
    val promo: CampaignBO?,
    val isAddInvoiceInfoButtonVisible: Boolean?,
    val estimatedInvoiceInfo: InvoiceBO?
) : ResponseModel
