/*
 * Holds the checkout values for display: header entries, ready-made text strings, raw amounts and
 * optional promo and invoice objects.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.InvoiceBO

data class CheckoutAmountsUIModel(
    val headerList: List<PriceSummaryHeadersUIModel>,
    val depositInformationText: String,
    val totalChargeAmountText: String,
    val totalChargeAmount: Double?,
    val chargeAmountText: String,
    val totalAmountText: String,
    val masterPassAmount: Long,
    val promo: CampaignBO?,
    val invoiceBO: InvoiceBO?,
    val showInvoiceView: Boolean
) : UIModel
