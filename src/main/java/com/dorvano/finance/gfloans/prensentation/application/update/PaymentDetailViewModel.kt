/*
 * Reads the navigation argument once at construction and exposes it to PaymentDetailScreen through
 * a read-only StateFlow.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.PaymentPlanDetailListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PaymentDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    /**
     * fromSavedStateHandle throws if the argument is missing or null, so creating this view model
     * without it fails at construction.
     */
    private val args = PaymentDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val _mutableDetail = MutableStateFlow<PaymentPlanDetailListModel?>(null)
    val detailFlow: StateFlow<PaymentPlanDetailListModel?> = _mutableDetail.asStateFlow()
    init {
        // Property initializers run in declaration order before this block, so args and the flow
        // both exist here; collectors then see the model instead of the initial null.
        _mutableDetail.value = args.paymentDetailList
    }
}
