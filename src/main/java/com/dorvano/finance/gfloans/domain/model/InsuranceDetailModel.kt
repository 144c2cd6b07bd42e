/*
 * Carries an insurance policy's name, insurer, dates and premium and guarantee amounts, all
 * nullable; dates are held both raw and preformatted, and nothing here converts between them.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceDetailModel(
    val insuranceName: String? = null,
    val insuranceCompanyName: String? = null,
    val insuranceStartDate: String? = null,
    val insuranceEndDate: String? = null,
    val insurancePremiumAmount: Double? = null,
    val insuranceGuaranteeAmount: Double? = null,
    val formattedInsuranceStartDate: String? = null,
    val formattedInsuranceEndDate: String? = null
) : Parcelable
