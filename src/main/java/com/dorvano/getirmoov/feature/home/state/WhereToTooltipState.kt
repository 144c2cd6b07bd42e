/*
 * Holds what the where-to tooltip shows and how, with defaults meaning no message or model, not
 * drawn, idle, disabled and priority Int.MAX_VALUE.
 */
package com.dorvano.getirmoov.feature.home.state

import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel

data class WhereToTooltipState (
    val message: String = "",
    val tooltipModel: MoovTooltipLocalModel? = null,
    val isWhereToSearchDrawn: Boolean = false,
    val isWhereToActive: MoovInteractionState = MoovInteractionState.Idle,
    val enabled: Boolean = false,
    val priority: Int = Int.MAX_VALUE
)
