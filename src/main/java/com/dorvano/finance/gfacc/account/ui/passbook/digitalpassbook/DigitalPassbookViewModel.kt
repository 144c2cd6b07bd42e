/*
 * Holds the digital passbook screen's date range and load state, seeded from the navigation
 * arguments, and starts the passbook fetch as soon as it is constructed.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook

import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfacc.account.domain.usecase.AccountDigitalPassbookUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class DigitalPassbookViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: AccountDigitalPassbookUseCase
) : GFBaseViewModel() {
    /**
     * Parsed once from the SavedStateHandle. It supplies beginDate, endDate and accountNumber.
     */
    private val args = DigitalPassbookFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _beginDate = MutableStateFlow<String?>(null)
    val beginDate:StateFlow<String?> = _beginDate.asStateFlow()

    private val _endDate = MutableStateFlow<String?>(null)
    val endDate:StateFlow<String?> = _endDate.asStateFlow()

    /**
     * Starts as GFUIState.EMPTY and is passed to the base run call as its state target.
     */
    private val _uiState = MutableStateFlow<GFUIState<String>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<String>> = _uiState.asStateFlow()

    /**
     * This must stay above init because Kotlin runs initializers in declaration order, and moving
     * it below would let fetchPassbook read null. Assigning it later does not refetch, since
     * fetchPassbook is private and runs only from init.
     */
    var accountNumber: String? = args.accountNumber

    init {
        _beginDate.value = args.beginDate
        _endDate.value = args.endDate
        fetchPassbook()
    }

    private fun fetchPassbook(){
        val digitalPassbookParams = AccountDigitalPassbookUseCase.Params(
            accountNumber = accountNumber,
            beginDate = _beginDate.value,
            endDate = _endDate.value
        )
        // The params are built from the current flow values and accountNumber, and showLoader is
        // set to true.
        run(
            useCase, digitalPassbookParams, _uiState, showLoader = true
        )
    }
}
