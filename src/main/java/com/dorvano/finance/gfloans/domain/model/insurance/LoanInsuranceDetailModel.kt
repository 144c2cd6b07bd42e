/*
 * Gathers a loan's insurance policy details with the flags and texts that govern its cancel
 * action.
 */
package com.dorvano.finance.gfloans.domain.model.insurance

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel

/**
 * Both Boolean flags are nullable, so null is a third state apart from false.
 */
data class LoanInsuranceDetailModel(
    val policyDetail: InsuranceDetailModel? = null,
    val loanType: String? = null,
    val currencySymbol: String? = null,
    val showCancelConfirmButton: Boolean? = null,
    val changePaymentPlan: Boolean? = null,
    val infoArea: TextWrapper? = null,
    val buttonTextKey: TextWrapper? = null,
)
