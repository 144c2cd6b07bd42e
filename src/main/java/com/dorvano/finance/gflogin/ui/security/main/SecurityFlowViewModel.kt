/*
 * Shares state across the security flow. The toolbar is kept in a private MutableStateFlow,
 * exposed read-only and replaced whole through setToolbarState. The flags and texts are plain var
 * fields, not flows, so changing them does not notify any collector.
 */
package com.dorvano.finance.gflogin.ui.security.main

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SecurityFlowViewModel @Inject constructor() : GFBaseViewModel() {

    /**
     * Starts with an empty title and a white toolbar; the two booleans are passed positionally to
     * ToolbarState.
     */
    private val toolbarState = MutableStateFlow(
        ToolbarState(fromCharSequence(String.emptyString), ToolbarColor.WHITE, true, false)
    )
    val toolbar: StateFlow<ToolbarState> = toolbarState.asStateFlow()
    var isSecured: Boolean = false
    var isExpanded: Boolean = false
    var title: String = String.emptyString
    var subtitle: String = String.emptyString
    var description: String = String.emptyString


    /**
     * Replaces the whole toolbar state; a StateFlow skips values equal to the current one, so
     * setting an equal state emits nothing.
     */
    fun setToolbarState(toolbarState: ToolbarState) {
        this.toolbarState.value = toolbarState
    }
}
