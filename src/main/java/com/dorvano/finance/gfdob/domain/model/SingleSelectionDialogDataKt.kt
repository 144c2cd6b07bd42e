/*
 * Mutates the dialog's entries in place: clearing unsets only the first selected entry, and
 * getWithSelection marks the first entry whose code matches, returning the same object.
 */
@file:JvmName("SingleSelectionDialogDataKt")

package com.dorvano.finance.gfdob.domain.model

fun SingleSelectionDialogData.clearSelection() {
    bankCodeValues.find { it.isSelected }
        ?.apply {
            isSelected = false
        }
}

fun SingleSelectionDialogData.getWithSelection(defaultSelection: BankCodeValueModel? = null): SingleSelectionDialogData {
    bankCodeValues.find { it.code == defaultSelection?.code }
        ?.apply {
            isSelected = true
        }
    return this
}
