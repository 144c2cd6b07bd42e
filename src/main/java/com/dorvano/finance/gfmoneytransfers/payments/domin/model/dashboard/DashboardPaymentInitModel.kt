/*
 * Gathers the starting content of the payment dashboard: title, message and hint texts, top-level
 * items, grouped detail sections and a slide-text flag.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard

import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Unlike the group and avatar models, this one is not Parcelable, and every text and list in it
 * may be null.
 */
data class DashboardPaymentInitModel(
    val dashboardTitle: TextWrapper? = null,
    val dashboardMessage: TextWrapper? = null,
    val dashboardHint: TextWrapper? = null,
    val dashboardValues: List<DashboardPaymentItemModel>? = null,
    val detailValues: List<DashboardPaymentGroupModel>? = null,
    val slideTextEnabled: Boolean = false
)
