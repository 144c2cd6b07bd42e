/*
 * Keeps the loaded KMH settings model in Compose snapshot state, so composables that read model
 * recompose whenever it is reassigned.
 */
package com.dorvano.finance.gfkmh.ui.settings

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfkmh.domain.model.settings.KmhSettingsModel

@Stable
class KmhSettingsUIState {

    /**
     * The state stays null until a model is set.
     */
    private val settingsModelState = mutableStateOf<KmhSettingsModel?>(null)

    var model: KmhSettingsModel?
        get() = settingsModelState.value
        set(value) {
            settingsModelState.value = value
        }
}
