/*
 * Pairs an option with its list index and whether it is currently selected.
 */
package com.dorvano.finance.gfcommon.masak.ui.dialog

import com.dorvano.finance.gfcommon.masak.domain.model.OptionModel

data class MultipleSelectionModel(
    val index: Int,
    val optionModel: OptionModel,
    val isSelected: Boolean = false
)
