/*
 * Holds the maturity options screen's state in Compose snapshot state, so a composable that reads
 * the model, the confirmation data or the loading flag recomposes when a setter changes it.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData

@Stable
class TimeDepositMaturityOptionsUIState {
    /**
     * Starts as null until a model is assigned.
     */
    var maturityModel: TimeDepositMaturityOptionsModel? by mutableStateOf(null)
    /**
     * Starts as null, and the public property below reads and writes it.
     */
    private val confirmationDataState = mutableStateOf<GFAccountConfirmationViewData?>(null)

    var confirmationData: GFAccountConfirmationViewData?
        get() = confirmationDataState.value
        set(value) {
            confirmationDataState.value = value
        }
    /**
     * Starts as false, so the screen is not loading until this is set.
     */
    private val loadingState = mutableStateOf(false)

    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }
}
