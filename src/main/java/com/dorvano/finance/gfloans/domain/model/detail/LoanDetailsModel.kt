/*
 * Bundles the loan detail data in one immutable value: product view data, one installment,
 * separate unpaid and paid payment plans, communication and additional information areas, deep
 * links and credit identifiers.
 */
package com.dorvano.finance.gfloans.domain.model.detail

import android.net.Uri
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfloans.domain.model.loan.LoanInstallmentModel

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * parts and updated instances derived with copy.
 */
data class LoanDetailsModel(
    val loanDetails: DashboardProductViewData? = null,
    val loanInstallment: LoanInstallmentModel? = null,
    val currencySymbol: String? = null,
    val bannerIconLink: String? = null,
    val creditOid: String? = null,
    val unpaidInstallmentList: DetailPaymentPlanModel? = null,
    val paidInstallmentList: DetailPaymentPlanModel? = null,
    val communicationArea: GenericInfoModelViewData? = null,
    val additionalInfoArea: List<InformationModel>? = null,
    val deeplink: List<Uri>? = null,
    val creditOidList: List<String>? = null
)
