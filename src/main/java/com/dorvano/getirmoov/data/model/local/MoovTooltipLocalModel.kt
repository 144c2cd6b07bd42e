/*
 * Plain holder for a stored tooltip's version, display limit and type.
 */
package com.dorvano.getirmoov.data.model.local

import com.dorvano.moov.core.domain.model.MoovTooltipType

data class MoovTooltipLocalModel(
    val version: String? = null,
    val displayLimit: Int = 0,
    val type: MoovTooltipType? = null,
)
