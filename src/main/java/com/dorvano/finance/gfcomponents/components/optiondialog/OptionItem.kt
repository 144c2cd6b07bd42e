/*
 * Holds one option's display title plus an optional id, selection flag and status string.
 */
package com.dorvano.finance.gfcomponents.components.optiondialog

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class OptionItem(
    val title: TextWrapper,
    val id: Int? = null,
    val isSelected: Boolean? = null,
    val status: String? = null,
)
