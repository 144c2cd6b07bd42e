/*
 * Holds the Compose snapshot state for the interest rate and limit screen. The model is null until
 * it is loaded, and the tab index starts at 0, so a composable that reads either value recomposes
 * after a setter writes it.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestRateAndLimitResultModel

@Stable
class InterestRateAndLimitUIState {
    private val modelState: MutableState<InterestRateAndLimitResultModel?> = mutableStateOf(null)
    /**
     * Public, so a caller can go through this field or the accessors; both read and write the same
     * state.
     */
    val selectedTab: MutableIntState = mutableIntStateOf(0)

    fun getModel(): InterestRateAndLimitResultModel? = modelState.value
    fun setModel(value: InterestRateAndLimitResultModel?) {
        modelState.value = value
    }

    fun getSelectedTab(): Int = selectedTab.intValue
    fun setSelectedTab(value: Int) {
        selectedTab.intValue = value
    }
}
