/*
 * Groups the option lists and default selections for three pickers (currency, maturity and time
 * deposit). Currency and time deposit share the currency selection types, while maturity uses the
 * generic selection dialog types with a MaturityRowData default.
 */
package com.dorvano.finance.gfcommon.simulations.models

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.account.currencyselection.CurrencyRowData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.GFCurrencySelectionViewData
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.GFSelectionViewData
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.MaturityRowData

@Immutable
data class AccInterestCalculationConstantsModel(
    val currencyComboBoxValueList: GFCurrencySelectionViewData? = null,
    val maturityComboBoxValueList: GFSelectionViewData? = null,
    val timeDepositComboBoxValueList: GFCurrencySelectionViewData? = null,
    val currencyComboBoxDefaultValue: CurrencyRowData? = null,
    val maturityComboBoxDefaultValue: MaturityRowData? = null,
    val timeDepositComboBoxDefaultValue: CurrencyRowData? = null
)
