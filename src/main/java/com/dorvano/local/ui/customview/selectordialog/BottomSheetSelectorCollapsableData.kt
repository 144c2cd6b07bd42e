/*
 * A collapsible selector entry with a label, selected and expanded flags that can be changed in
 * place, and an optional list of child entries that may be null.
 */
package com.dorvano.local.ui.customview.selectordialog

data class BottomSheetSelectorCollapsableData(
    override val id: String,
    val text: String,
    var isSelected: Boolean = false,
    val items: List<BottomSheetSelectorData>? = null,
    override var isExpanded: Boolean = false
) : BottomSheetExpandableItem
