package com.dorvano.local.ui.customview.selectordialog

/**
 * Rows are matched by id and redrawn when equals reports a change.
 */
interface BottomSheetData {

    val id: String
    override fun equals(other: Any?): Boolean
}
