/*
 * Immutable value holding one tooltip's settings; as a data class, equality compares every field.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.moov.core.domain.model.MoovTooltipType

data class MoovTooltipUiModel(
    val enabled: Boolean,
    val content: String,
    val version: String?,
    val displayLimit: Int,
    val priority: Int,
    val type: MoovTooltipType
)
