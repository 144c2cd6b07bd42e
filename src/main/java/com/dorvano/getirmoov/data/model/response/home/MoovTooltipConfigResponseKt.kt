/*
 * Converts tooltip responses into UI models. The config mapper maps each of its two tooltips,
 * tagging them WhereTo and AreaInfo; a null at either level yields null.
 */
@file:JvmName("MoovTooltipConfigResponseKt")

package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.getirmoov.domain.model.home.MoovTooltipConfigUiModel
import com.dorvano.getirmoov.domain.model.home.MoovTooltipUiModel
import com.dorvano.moov.core.domain.model.MoovTooltipType

/**
 * Fills gaps with defaults: enabled false, content empty, displayLimit 0 and priority
 * Int.MAX_VALUE; version stays nullable.
 */
fun MoovTooltipResponse?.toUiModel(type: MoovTooltipType) : MoovTooltipUiModel? {
    this ?: return null

    return MoovTooltipUiModel(
        enabled = enabled ?: false,
        content = content.orEmpty(),
        version = version,
        displayLimit = displayLimit ?: 0,
        priority = priority ?: Int.MAX_VALUE,
        type = type
    )
}

fun MoovTooltipConfigResponse?.toUiModel() : MoovTooltipConfigUiModel? {
    this ?: return null

    return MoovTooltipConfigUiModel(
        whereToMapSearchBoxTooltip = this.whereToMapSearchBoxTooltip.toUiModel(MoovTooltipType.WhereTo),
        areaInfoTooltip = this.areaInfoTooltip.toUiModel(MoovTooltipType.AreaInfo)
            )
}
