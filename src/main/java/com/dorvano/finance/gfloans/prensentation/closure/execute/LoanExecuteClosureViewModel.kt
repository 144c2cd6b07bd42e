/*
 * Holds the loan closure model for the execute-closure screen. It is read once from the navigation
 * arguments in the saved state and kept in Compose state, so assigning model makes observing UI
 * recompose.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoanExecuteClosureViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    GFBaseViewModel() {

    val args = LoanExecuteClosureFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val modelState: MutableState<LoanExecuteClosureModel?> = mutableStateOf(null)
    var model: LoanExecuteClosureModel?
        get() = modelState.value
        set(value) {
            this.modelState.value = value
        }

    init {
        // Seeds the state at construction, so model starts as whatever the arguments carried until
        // something assigns a new value.
        this.model = args.executeClosureModel
    }
}
