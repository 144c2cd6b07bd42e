/*
 * Holds the insurance cancellation model shown by the execute screen. It is seeded once from the
 * navigation arguments and kept in Compose state, so composables that read it recompose when it is
 * reassigned.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.execute

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoanExecuteInsuranceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val fragmentArgs: LoanExecuteInsuranceFragmentArgs =
        LoanExecuteInsuranceFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Starts as null and holds the arguments' model once init has run.
     */
    private val modelState: MutableState<LoanInsuranceCancelExecuteModel?> = mutableStateOf(null)

    /**
     * Reads and writes go through modelState, so an assignment here notifies Compose observers.
     */
    var model: LoanInsuranceCancelExecuteModel?
        get() = modelState.value
        set(value) {
            modelState.value = value
        }

    init {
        // Assigning through the property, not the field, keeps the value inside observable state.
        model = fragmentArgs.executeModel
    }
}
