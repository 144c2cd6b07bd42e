/*
 * One selectable dialog row: an optional id, a label and its payload.
 */
package com.dorvano.finance.gfcards.ui.radiobuttonlistdialog

data class RadioButtonListData<T>(
    val id: Int? = null,
    val description: String?,
    val data: T
)
