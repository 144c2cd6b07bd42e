package com.dorvano.finance.gfcomponents.components.gfselectiondialog

import androidx.compose.runtime.Immutable

/**
 * Maturity selection dialog row data
 *
 * @property maturityPeriod Maturity period
 * @property maturityPeriodLabel Maturity period label
 * @property minValue Min maturity period
 * @property maxValue Max maturity period
 */
@Immutable
data class MaturityRowData(
    val maturityPeriod: String? = null,
    val maturityPeriodLabel: String? = null,
    val minValue: Int? = null,
    val maxValue: Int? = null
)
