/*
 * Keeps the interim-payment model from the navigation arguments in Compose state, so a composable
 * that reads loanModel redraws whenever the model is replaced.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.execute

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoanExecuteInterimViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val args = LoanExecuteInterimFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as null and is seeded from the arguments in init; null only persists if the argument
     * itself is null.
     */
    private val loanModelState = mutableStateOf<LoanInterimExecuteModel?>(null)

    init {
        loanModelState.value = args.executeModel
    }

    /**
     * Reads and writes go through loanModelState.
     */
    var loanModel: LoanInterimExecuteModel?
        get() = loanModelState.value
        set(value) {
            loanModelState.value = value
        }
}
