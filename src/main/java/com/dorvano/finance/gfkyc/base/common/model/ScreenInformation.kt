/*
 * Holds a screen's toolbar state and optional event page name, both exposed only through getters;
 * the defaults give a white toolbar.
 */
package com.dorvano.finance.gfkyc.base.common.model

import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState

data class ScreenInformation(
    private val toolbar: ToolbarState = ToolbarState(null, ToolbarColor.WHITE, true, false),
    private val eventPageName: String? = null
) {
    fun getToolbarState(): ToolbarState {
        return toolbar
    }

    /**
     * Null unless an event page name was passed in.
     */
    fun getEventPageNameOrNull(): String? {
        return eventPageName
    }
}
