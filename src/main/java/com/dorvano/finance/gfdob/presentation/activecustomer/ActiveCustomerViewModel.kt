/*
 * Supplies only the header state for the active-customer screen: it has no injected dependencies,
 * and initialize writes a single header value into the inherited headerState.
 */
package com.dorvano.finance.gfdob.presentation.activecustomer

import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActiveCustomerViewModel @Inject constructor() : BaseDOBViewModel() {

    override fun initialize() {
        // The title is null and both back and close are hidden, so the toolbar offers no
        // navigation of its own.
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                title = null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = false
            )
        )
    }
}
