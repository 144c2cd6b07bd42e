/*
 * Holds the maturity rate options for one amount range and the selected option, with every field
 * nullable.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input

data class MaturityRateListModel(
    val minRangeAmount: Double? = null,
    val maxRangeAmount: Double? = null,
    val maturityRateList: List<MaturityRateModel>? = null,
    val selectedItem: MaturityRateModel? = null
)
