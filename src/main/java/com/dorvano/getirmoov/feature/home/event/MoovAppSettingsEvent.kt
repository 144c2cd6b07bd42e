/*
 * A sealed event with three states: Idle carries nothing, Loaded wraps a MoovAppSettingsUIModel
 * named homeData, and Error wraps a GetirPrompt.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirmoov.domain.model.home.MoovAppSettingsUIModel

sealed class MoovAppSettingsEvent {
    data object Idle : MoovAppSettingsEvent()
    data class Loaded(val homeData: MoovAppSettingsUIModel) : MoovAppSettingsEvent()
    data class Error(val prompt: GetirPrompt) : MoovAppSettingsEvent()
}
