/*
 * Mutable pair of ids naming the chosen row and its category.
 */
package com.dorvano.local.ui.customview.selectordialog

data class BottomSheetSelectedItemId(
    var itemId: String? = null,
    var categoryId: String? = null
)
