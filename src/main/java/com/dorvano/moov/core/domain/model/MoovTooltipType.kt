package com.dorvano.moov.core.domain.model

/**
 * Tooltips that the moov home can show; each one is cached and counted on its own.
 */
enum class MoovTooltipType {
    WhereTo,
    AreaInfo
}
