/*
 * Loads the interest rate and limit data through InterestRateAndLimitListUseCase and keeps the
 * screen's selections in an InterestRateAndLimitUIState. The navigation arguments are read from
 * the SavedStateHandle when the ViewModel is built. The init block applies the requested tab
 * before it starts loading, so the success handler can clamp that tab against the tabs received.
 * Load status flows through uiState, while setResult, selectMaturity and updateSelectedTab write
 * the model and tab into the holder the UI reads.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestRateAndLimitResultModel
import com.dorvano.finance.gfacc.account.domain.usecase.InterestRateAndLimitListUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class InterestRateAndLimitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listUseCase: InterestRateAndLimitListUseCase
) : GFBaseViewModel() {

    /**
     * Construction throws if "isDobFlow" is stored with a null value, as fromSavedStateHandle
     * rejects it.
     */
    private val args = InterestRateAndLimitFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableUiState = MutableStateFlow<GFUIState<InterestRateAndLimitResultModel>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<InterestRateAndLimitResultModel>> = mutableUiState.asStateFlow()

    val uiStateHolder = InterestRateAndLimitUIState()

    init {
        // Only a numeric tabIndex changes the tab: "2" selects index 2, while null or "abc" leaves
        // the default of 0.
        args.tabIndex?.toIntOrNull()?.let { uiStateHolder.setSelectedTab(it) }
        loadInterestRates()
    }

    fun setResult(result: InterestRateAndLimitResultModel) {
        // The first entry of every tab starts out selected
        val updatedMap =
            result.rateTableMap.orEmpty().mapValues { (_, list) ->
                list.mapIndexed { index, item ->
                    item.copy(isSelected = index == 0)
                }
            }
        uiStateHolder.setModel(result.copy(rateTableMap = updatedMap))
        // Keep the selected tab within the received tab list
        result.tabList?.let {
            // Example: a stored tab of 3 with a two-entry tabList (lastIndex 1) becomes 1, and a
            // tab of 0 stays 0. A null tabList skips the clamp.
            val maxIndex = it.lastIndex
            uiStateHolder.setSelectedTab(uiStateHolder.getSelectedTab().coerceAtMost(maxIndex))
        }
    }

    fun selectMaturity(newMaturity: String) {
        val currentModel = uiStateHolder.getModel() ?: return
        // When tabList is null or the selected index is past its end, the empty string is used as
        // the key, so only a table keyed by the empty string would change.
        val currentTab = currentModel.tabList?.getOrNull(uiStateHolder.getSelectedTab()) ?: ""

        val updatedMap =
            currentModel.rateTableMap?.mapValues { (key, list) ->
                if (key == currentTab) {
                    // Within the current tab, every chip equal to the wrapped maturity is selected
                    // and all others are cleared, so an unmatched value leaves no chip selected.
                    // Tables of other tabs keep their selection.
                    list.map { item ->
                        item.copy(isSelected = item.chipText == newMaturity.toTextWrapper())
                    }
                } else {
                    list
                }
            }
        uiStateHolder.setModel(currentModel.copy(rateTableMap = updatedMap))
    }

    fun updateSelectedTab(tabIndex: Int, onTabSelected: ((String) -> Unit)? = null) {
        // The index is stored without a range check. The callback runs only when tabList has a
        // name at that index, and it never runs while the model is still null.
        uiStateHolder.setSelectedTab(tabIndex)

        val tabName = uiStateHolder.getModel()?.tabList?.getOrNull(tabIndex)
        tabName?.let { onTabSelected?.invoke(it) }
    }

    fun loadInterestRates() {
        // setResult is passed as the success callback, which makes it the only route from this
        // load into the UI state holder.
        run(
            listUseCase,
            InterestRateAndLimitListUseCase.Params(isDobFlow = args.isDobFlow),
            mutableUiState,
            onSuccess = { setResult(it) }
        )
    }
}
