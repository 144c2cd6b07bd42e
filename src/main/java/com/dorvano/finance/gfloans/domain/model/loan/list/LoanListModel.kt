/*
 * Pairs an optional loan list with a single currency symbol and an optional list of Uri values.
 */
package com.dorvano.finance.gfloans.domain.model.loan.list

import android.net.Uri
import com.dorvano.finance.gfloans.domain.model.loan.LoanModel

data class LoanListModel (
    val loanList: List<LoanModel>? = null,
    val currencySymbol: String? = null,
    val deeplink: List<Uri>? = null
)
