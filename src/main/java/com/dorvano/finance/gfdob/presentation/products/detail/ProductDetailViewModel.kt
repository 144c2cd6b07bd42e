/*
 * Holds the detail screen's state, parsing the navigation arguments from SavedStateHandle and
 * exposing the product type and toolbar as read-only StateFlows. The product type starts as NONE
 * and is replaced during construction.
 */
package com.dorvano.finance.gfdob.presentation.products.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val args: ProductDetailFragmentArgs = ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val productTypeState: MutableStateFlow<DOBProductType> = MutableStateFlow(DOBProductType.NONE)
    val productTypeFlow: StateFlow<DOBProductType> = productTypeState.asStateFlow()

    /**
     * The toolbar has an empty localised title, a white color, a visible back button and a hidden
     * close button; nothing in this class changes it afterwards.
     */
    private val toolbarState: MutableStateFlow<ToolbarState> = MutableStateFlow(ToolbarState(title = localise(String.emptyString), colorToolbar = ToolbarColor.WHITE, backVisible = true, closeVisible = false))
    val toolbarStateFlow: StateFlow<ToolbarState> = toolbarState.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below args and productTypeState, or it would read them before they are set.
     */
    init { productTypeState.value = DOBProductType.fromName(args.productType) }
}
