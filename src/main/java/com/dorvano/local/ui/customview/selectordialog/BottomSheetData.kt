package com.dorvano.local.ui.customview.selectordialog

/**
 * Rows are matched by getId and redrawn when equals reports a change.
 */
interface BottomSheetData {

    fun getId(): String
    override fun equals(other: Any?): Boolean
}
