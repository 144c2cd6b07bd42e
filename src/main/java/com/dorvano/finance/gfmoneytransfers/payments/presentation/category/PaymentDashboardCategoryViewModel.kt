/*
 * Reads the navigation arguments and turns the passed payment items into ordered groups for the
 * category screen. The result is published once, during construction, as a read-only StateFlow
 * that the screen collects.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PaymentDashboardCategoryViewModel @Inject constructor(
    stateHandle: SavedStateHandle
) : GFBaseViewModel() {

    /**
     * fromSavedStateHandle rebuilds the arguments from the saved state, so they are also available
     * after process recreation.
     */
    private val navArgs: PaymentDashboardCategoryFragmentArgs =
        PaymentDashboardCategoryFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Starts empty; the init block replaces it before any collector can observe the flow.
     */
    private val mutableCategories = MutableStateFlow<Map<Int?, List<DashboardPaymentItemModel>>>(emptyMap())

    val fragmentArgs: PaymentDashboardCategoryFragmentArgs = navArgs

    val categories: StateFlow<Map<Int?, List<DashboardPaymentItemModel>>> = mutableCategories.asStateFlow()

    /**
     * sortedBy is stable, so items with equal orderNo keep their argument order. For example,
     * items (orderNo 1, group 2), (2, group 1) and (3, group 2) give {2: [1, 3], 1: [2]}. A null
     * items array gives an empty map.
     */
    init {
        // Items ordered by their order number, grouped by menu group
        mutableCategories.value = fragmentArgs.items.orEmpty().asSequence().sortedBy { it.orderNo }
            .groupBy { it.menuGroupNo }
    }
}
