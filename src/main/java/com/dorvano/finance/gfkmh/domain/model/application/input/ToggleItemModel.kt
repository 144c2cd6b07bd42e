/*
 * Describes one toggle: a key, title and subtitle text, and an optional enabled flag.
 */
package com.dorvano.finance.gfkmh.domain.model.application.input

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ToggleItemModel(
    val key : String? = null,
    val title : TextWrapper? = null,
    val subTitle : TextWrapper? = null,
    val isEnabled : Boolean? = null
)
