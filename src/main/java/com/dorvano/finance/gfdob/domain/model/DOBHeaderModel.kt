/*
 * Describes a page header: toolbar state, an optional stepper, title and visibility flags, and an
 * event page name that defaults to an empty string.
 */
package com.dorvano.finance.gfdob.domain.model

import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString

data class DOBHeaderModel(
    val toolbar: ToolbarState = ToolbarState(null, ToolbarColor.WHITE, true, false),
    val stepper: DOBStepperModel? = null,
    val userDefaultTitle: Boolean = false,
    val eventPageName: String = String.emptyString,
    val isVisible: Boolean = true,
    val ignoreShowAsRoot: Boolean = false
)
