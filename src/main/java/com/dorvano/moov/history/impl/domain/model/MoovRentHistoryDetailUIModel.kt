/*
 * Holds one past rental's detail data, mostly as preformatted strings, lists and optional nested
 * models; the mapping extension turns it into the detail screen state by joining the dates and the
 * duration with distance into text.
 */
package com.dorvano.moov.history.impl.domain.model

import android.os.Parcelable
import com.dorvano.moov.core.domain.model.MoovVoucherDetailUIModel
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPriceDetailUiModel
import com.dorvano.moov.rate.shared.domain.model.MoovDriverScoreDetailUIModel
import kotlinx.parcelize.Parcelize

/**
 * The plugin generates the Parcelable code, so each nested model type must itself be parcelable;
 * vehicle, voucher and driver score may be null.
 */
@Parcelize
data class MoovRentHistoryDetailUIModel(
    val carName: String,
    val distance: String,
    val duration: String,
    val startDate: String,
    val endDate: String,
    val hasDebt: Boolean,
    val invoiceList: List<MoovHistoryInvoiceUIModel>,
    val invoicePDFList: List<MoovHistoryInvoiceUIModel>,
    val agreementList: List<MoovHistoryAgreementUIModel>,
    val priceDetails: List<MoovPriceDetailUiModel>,
    val totalAmountText: String,
    val productId: String,
    val rentID: String,
    val starCount: Int,
    val vehicle: MoovHistoryVehicleDetailUIModel?,
    val voucherDetail: MoovVoucherDetailUIModel?,
    val driverScoreDetail: MoovDriverScoreDetailUIModel?
) : Parcelable
