/*
 * Carries a cash advance's installment period choices, each wrapped as radio-button list data over
 * a KeyValueInfo entry.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListData

data class CashAdvanceInstallmentInfoModel(
    val requestId: String?,
    val installmentPeriodList: List<RadioButtonListData<KeyValueInfo>>?
)
