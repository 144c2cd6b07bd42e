/*
 * Groups two tooltip models into one value, and either may be null.
 */
package com.dorvano.getirmoov.domain.model.home

data class MoovTooltipConfigUiModel(
    val whereToMapSearchBoxTooltip: MoovTooltipUiModel?,
    val areaInfoTooltip: MoovTooltipUiModel?
)
