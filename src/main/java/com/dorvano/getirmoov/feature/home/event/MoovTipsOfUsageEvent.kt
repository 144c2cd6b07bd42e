/*
 * Represents bottom-sheet commands for usage tips: idle, show with a config model, or hide.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.getirmoov.domain.model.home.MoovTipsOfUsageConfigUIModel

sealed class MoovTipsOfUsageEvent {
    data object Idle : MoovTipsOfUsageEvent()
    /**
     * Pairs the show command with the config model for the sheet.
     */
    data class StartTipsOfUsageBottomSheet(val tipsOfUsageConfigUIModel: MoovTipsOfUsageConfigUIModel) :
        MoovTipsOfUsageEvent()
    data object HideBottomSheet : MoovTipsOfUsageEvent()
}
