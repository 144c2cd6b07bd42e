/*
 * Bundles a loan's rate figures as optional strings alongside a list of grouped rate details, and
 * every field defaults to null; @Parcelize generates the code that lets it be passed between
 * Android components.
 */
package com.dorvano.finance.gfloans.domain.model.application.rates

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanRateListModel(
    val formattedLoanAllocationRate: String? = null,
    val rateList: List<RateDetailWrapperModel>? = null,
    val loanAllocationRate: String? = null,
    val bsmvRate:String? = null,
    val formattedBsmvRate:String? = null,
    val defaultTab:Int? = null,
    val mixpanelFormattedInterestRate:String? = null
) : Parcelable
