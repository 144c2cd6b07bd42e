/*
 * Sheet row that can open and close, with isExpanded changed in place.
 */
package com.dorvano.local.ui.customview.selectordialog

interface BottomSheetExpandableItem : BottomSheetData {
    var isExpanded: Boolean
}
