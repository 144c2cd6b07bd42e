/*
 * Builds the decider screen's state by reading the deep links handed to this screen and passing
 * two query values from the first one to RepeatProcessInitUseCase. The use case publishes its
 * results into mutableUiState, which the screen observes through the read-only uiState.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.decider

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfmoneytransfer.common.domain.usecase.RepeatProcessInitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class TransferAndPaymentDeciderViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repeatProcessInitUseCase: RepeatProcessInitUseCase,
) : GFBaseViewModel() {
    private val mutableUiState =
        MutableStateFlow<GFUIState<List<Uri>>>(GFUIState.Loading(showProgress = true))
    val uiState: StateFlow<GFUIState<List<Uri>>> = mutableUiState.asStateFlow()

    /**
     * Runs once per view model instance, so the work is not redone when the activity is recreated
     * for a configuration change.
     */
    init {
        loadDeepLinks()
    }

    fun loadDeepLinks() {
        val deepLinks: List<Uri>? = savedStateHandle["DEEP_LINKS"]
        // Only the first deep link supplies parameters; a missing or empty list gives null for
        // both values, and the use case is still run.
        val deepLink = deepLinks?.firstOrNull()
        val transactionSubCategoryId = deepLink?.getQueryParameterOrNull("transactionSubCategoryId")
        val referenceNo = deepLink?.getQueryParameterOrNull("referenceNo")

        repeatProcessInitUseCase.run(
            RepeatProcessInitUseCase.Params(
                transactionSubCategoryId = transactionSubCategoryId,
                referenceNo = referenceNo
            ),
            mutableUiState
        )
    }
}
