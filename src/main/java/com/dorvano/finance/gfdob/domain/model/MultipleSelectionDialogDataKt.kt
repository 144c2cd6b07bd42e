/*
 * Marks a matching bank code selected in place and returns the same dialog data.
 */
package com.dorvano.finance.gfdob.domain.model

fun MultipleSelectionDialogData.selectBankCodeValue(bankCodeValue: BankCodeValueModel? = null): MultipleSelectionDialogData {
    // Only the first equal code is set; no other flags are cleared.
    bankCodeValues.find { it.code == bankCodeValue?.code }?.isSelected = true
    return this
}
