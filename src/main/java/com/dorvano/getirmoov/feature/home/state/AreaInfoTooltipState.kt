/*
 * Area info tooltip state whose defaults give an empty message, no tooltip model, a hidden panel,
 * disabled, and priority Int.MAX_VALUE.
 */
package com.dorvano.getirmoov.feature.home.state

import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel

data class AreaInfoTooltipState(
    val message: String = "",
    val tooltipModel: MoovTooltipLocalModel? = null,
    val isInfoPanelVisible: Boolean = false,
    val enabled: Boolean = false,
    val priority: Int = Int.MAX_VALUE
)
