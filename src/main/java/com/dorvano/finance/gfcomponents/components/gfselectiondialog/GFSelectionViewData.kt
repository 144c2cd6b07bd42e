/*
 * An immutable input for the dialog, made of an optional header, row list and preselected row, all
 * null by default.
 */
package com.dorvano.finance.gfcomponents.components.gfselectiondialog

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class GFSelectionViewData(
 val header:  TextWrapper?=null,
 val itemList:List<MaturityRowData>?=null,
 val selectedData: MaturityRowData? = null
)
