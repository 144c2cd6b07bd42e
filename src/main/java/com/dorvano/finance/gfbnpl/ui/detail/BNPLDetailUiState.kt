/*
 * Holds the detail screen's state: per-page load results and key values in snapshot maps keyed by
 * page index, plus the selected tab, visibility and view data. Writes to the snapshot-backed
 * properties, maps and list make Compose readers recompose. The plain fields expanded,
 * animationProperties and label do not trigger recomposition when changed.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationProperties
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData

@Stable
class BNPLDetailUiState {
    /**
     * Load state for each page, keyed by the same index the pager pages use.
     */
    val detailStates = mutableStateMapOf<Int, GFUIState<BNPLDetailModel>>()

    private var _productViewData: DashboardProductViewData? by mutableStateOf(null)
    var productViewData: DashboardProductViewData?
        get() = _productViewData
        set(value) {
            _productViewData = value
        }

    private var _infoViewData: GenericInfoModelViewData? by mutableStateOf(null)
    var infoViewData: GenericInfoModelViewData?
        get() = _infoViewData
        set(value) {
            _infoViewData = value
        }

    /**
     * This is a plain field, so changing it alone does not cause a redraw.
     */
    var expanded: Boolean = false
    var animationProperties: AnimationProperties? = null
    var label: String? = null
    val keyValues = mutableStateMapOf<Int, KeyValueModel>()
    val keyValueList = mutableStateListOf<KeyValueModel>()

    /**
     * Tab 0 is selected at start, and mutableIntStateOf stores the Int without boxing.
     */
    private val selectedTabState = mutableIntStateOf(0)
    var selectedTab by selectedTabState

    /**
     * The screen starts visible, and setting visible to false recomposes its readers.
     */
    private var _visible by mutableStateOf(true)
    var visible
        get() = _visible
        set(value) {
            _visible = value
        }
}
