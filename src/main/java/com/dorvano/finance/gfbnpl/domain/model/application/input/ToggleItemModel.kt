/*
 * Describes one toggle option; isEnabled and isActive are separate nullable flags, and either may
 * stay null when unset.
 */
package com.dorvano.finance.gfbnpl.domain.model.application.input

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ToggleItemModel(
    val key: String? = null,
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val isEnabled: Boolean? = null,
    val isActive: Boolean? = null
)
