/*
 * Exposes the interim payment detail passed in as a navigation argument as a read-only state flow
 * for the detail screen. The value is read once from the saved state handle at construction, and
 * this class never changes it afterwards.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.InterimPaymentDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanInterimPaymentPlanDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : GFBaseViewModel() {

    private val args = LoanInterimPaymentPlanDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The argument is assigned right away, so collectors see it from the first emission.
     */
    private val mutableState = MutableStateFlow<InterimPaymentDetailModel?>(null).apply { value = args.paymentDetailList }

    val state: StateFlow<InterimPaymentDetailModel?> = mutableState.asStateFlow()
}
