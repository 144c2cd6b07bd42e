/*
 * Holds the state for the loan details screen. The fields backed by mutableStateOf,
 * mutableStateListOf and mutableStateMapOf are Compose snapshot state, so composables that read
 * them recompose when they change. The plain vars do not trigger recomposition when they are
 * reassigned.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationProperties
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel

@Stable
class LoanDetailUiState {
    var animationProperties: AnimationProperties? = null
    var isExpanded: Boolean = false
    var loanId: String? = null
    var infoModel: GenericInfoModelViewData? = null
    var titleText: TextWrapper? by mutableStateOf(null)
    var event: ShowDetailsScreenEvent? by mutableStateOf(null)
    /**
     * Starts at -1, which is outside any valid list index, until a selection is assigned.
     */
    var selectedIndex: Int by mutableStateOf<Int>(-1)
    var product: DashboardProductViewData? by mutableStateOf(null)
    val details = mutableStateListOf<LoanDetailsModel>()
    val labels = mutableStateListOf<String>()
    /**
     * Keyed by Int; putting a key that already exists replaces its product rather than adding a
     * second entry.
     */
    val productMap = mutableStateMapOf<Int, DashboardProductViewData>()

    var isLoading = false
}
