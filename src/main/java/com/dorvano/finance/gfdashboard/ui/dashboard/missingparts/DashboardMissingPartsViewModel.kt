/*
 * Keeps the missing-parts toolbar configuration in a StateFlow. The activity writes a new
 * ToolbarState for each destination through setToolbarState, and the toolbar composable collects
 * the read-only view. Until the first write, it holds an empty title, white colour, back shown and
 * close hidden.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DashboardMissingPartsViewModel @Inject constructor() : GFBaseViewModel() {

    private val mutableToolbarState: MutableStateFlow<ToolbarState> =
        MutableStateFlow(
            ToolbarState(
                title = String.emptyString.fromCharSequence(),
                colorToolbar = ToolbarColor.WHITE,
                backVisible = true,
                closeVisible = false
            )
        )

    val toolbarState: StateFlow<ToolbarState> = mutableToolbarState.asStateFlow()

    fun setToolbarState(toolbarState: ToolbarState) {
        // StateFlow ignores an assignment equal to the current value, so collectors only see real
        // changes.
        mutableToolbarState.value = toolbarState
    }
}
