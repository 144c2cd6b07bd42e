/*
 * Backs the product list screen: it holds a fixed toolbar configuration as a read-only StateFlow
 * and passes session resets to the injected SessionManager.
 */
package com.dorvano.finance.gfdob.presentation.products.list

import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val sessionManager: SessionManager
): GFBaseViewModel() {

    /**
     * Built once at construction with a localised title, a white colour and only the back button
     * shown; nothing in this class changes it later.
     */
    private val toolbarStateFlow = MutableStateFlow(value = ToolbarState(title = localise("GF_DOB_PRODUCT_SELECTION_HEADER_TITLE"), colorToolbar = ToolbarColor.WHITE, backVisible = true, closeVisible = false))
    val toolbarState: StateFlow<ToolbarState> = toolbarStateFlow.asStateFlow()

    /**
     * Delegates straight to SessionManager without touching any state of this class.
     */
    fun resetSession() {
        sessionManager.resetSession()
    }
}
