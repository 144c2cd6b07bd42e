/*
 * Carries one optional showDocuments flag, where null stays distinct from false.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.agreement

import androidx.compose.runtime.Stable

@Stable
data class TimeDepositAgreementsInfoModel(
    val showDocuments: Boolean? = null
)
