/*
 * Holds the loaded menus model in Compose MutableState, so composables reading model recompose
 * when it is assigned; it stays null until a model is set.
 */
package com.dorvano.finance.gfcards.ui.cardsettings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfcards.ui.cardsettings.models.MenusModel

@Stable
class CardSettingsUIState {
    private val state: MutableState<MenusModel?> = mutableStateOf(null)

    var model: MenusModel?
        get() = state.value
        set(value) {
            state.value = value
        }
}
