/*
 * Holds the loaded settings model as Compose snapshot state, so readers recompose on each
 * assignment; it is null until a model arrives.
 */
package com.dorvano.finance.gfbnpl.ui.settings

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfbnpl.domain.model.settings.BNPLSettingsModel

@Stable
class BNPLSettingsUIState {
    var state by mutableStateOf<BNPLSettingsModel?>(null)
}
