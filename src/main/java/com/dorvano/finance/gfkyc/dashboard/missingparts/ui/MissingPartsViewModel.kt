/*
 * Holds the missing-parts toolbar state as a StateFlow. The activity writes a new ToolbarState
 * through setToolbarState on each destination change, and its Compose toolbar collects
 * toolbarState to redraw.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class MissingPartsViewModel @Inject constructor() : GFBaseViewModel() {
    /**
     * Starts with an empty title, a white colour, back visible and close hidden until a
     * destination supplies its own state; each write replaces the whole state.
     */
    private val mutableToolbarState = MutableStateFlow(
        ToolbarState(
            title = String.emptyString.fromCharSequence(),
            colorToolbar = ToolbarColor.WHITE,
            backVisible = true,
            closeVisible = false
        )
    )
    val toolbarState: StateFlow<ToolbarState> = mutableToolbarState.asStateFlow()

    internal fun setToolbarState(toolbarState: ToolbarState) {
        mutableToolbarState.value = toolbarState
    }
}
