/*
 * Holds the fixed inputs for a time deposit form: the pickable accounts, the maturity rate groups,
 * the currency symbol, the amount limits, and the noDemandAccount text and button.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input

import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

/**
 * minAmount and maxAmount are Int, but the range bounds in MaturityRateListModel are Double, so
 * comparing them needs a conversion.
 */
data class TimeDepositInputConstantsModel(
    val accountPickerList: List<AccountPickerItemModel>? = null,
    val allMaturityRateList: List<MaturityRateListModel>? = null,
    val currencySymbol: String? = null,
    val minAmount: Int? = null,
    val maxAmount: Int? = null,
    val noDemandAccountInfoText: String? = null,
    val noDemandAccountButton: QuickActionButton? = null
)
