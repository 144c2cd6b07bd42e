/*
 * Holds an optional code, value and editable flag, all null by default.
 */
package com.dorvano.finance.gfcommon.masak.domain.model

data class OptionModel(
    val code: String? = null,
    val value: String? = null,
    val isEditable: Boolean? = null
)
