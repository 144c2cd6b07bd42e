/*
 * Reads the calculation screen's navigation arguments and keeps two Compose-observable values that
 * callers change only through the two setters. The input value starts at the numeric tabIndex
 * argument, and showOnly is parsed into an opening type once, at construction.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfacc.account.domain.model.enums.AccountCalculationOpeningType
import com.dorvano.finance.gfbase.ui.GFBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@Stable
@HiltViewModel
class AccountCalculationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

    private val args = AccountCalculationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A tabIndex of "2" starts the value at 2, while a null or non-numeric argument such as "x"
     * gives 0.
     */
    private val inputValueState = mutableIntStateOf(args.tabIndex?.toIntOrNull() ?: 0)
    val inputValue: Int
        get() = inputValueState.intValue
    val showOnlyType = AccountCalculationOpeningType.fromText(args.showOnly)
    private val inputEnabledState = mutableStateOf<Boolean>(value = true)
    val inputEnabled: Boolean
        get() = inputEnabledState.value

    fun setInputValue(value: Int) {
        inputValueState.intValue = value
    }

    fun setEnabledValue(enabled: Boolean) {
        inputEnabledState.value = enabled
    }
}
