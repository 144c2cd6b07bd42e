/*
 * Shows the result of an executed loan by reading it from the screen's navigation arguments once
 * at construction and exposing it through Compose state, so composables reading it recompose if it
 * changes.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoanExecuteSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val args = LoanExecuteSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts null and stays null if the arguments carry no model.
     */
    private val modelState: MutableState<LoanExecuteModel?> = mutableStateOf(null)

    fun getLoanExecuteModel(): LoanExecuteModel? {
        return modelState.value
    }

    private fun setLoanExecuteModel(model: LoanExecuteModel?) {
        modelState.value = model
    }

    /**
     * Runs after the property initializers above, so args is already parsed; placing this block
     * above them would read an uninitialized property.
     */
    init {
        setLoanExecuteModel(args.executeModel)
    }
}
