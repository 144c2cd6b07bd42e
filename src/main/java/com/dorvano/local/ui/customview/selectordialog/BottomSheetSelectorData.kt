/*
 * A single selector entry whose category, default category, disabled and selected values can be
 * changed in place after it is created.
 */
package com.dorvano.local.ui.customview.selectordialog

data class BottomSheetSelectorData(
    override val id: String,
    val text: String,
    var categoryId: String? = null,
    var defaultCategoryId: String? = null,
    var isDisabled: Boolean = false,
    var isSelected: Boolean = false
) : BottomSheetData
