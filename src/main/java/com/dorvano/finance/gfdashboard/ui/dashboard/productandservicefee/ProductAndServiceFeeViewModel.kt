package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee

import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.productandservicefee.ProductAndServiceFeeListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * uiState is left out: ProductAndServiceFeeFragment collects it as a flow of GFUIState, while
 * ProductAndServiceFeeScreen reads isLoading and feeModel from it, and no one type gives both.
 */
@HiltViewModel
class ProductAndServiceFeeViewModel @Inject constructor(
    private val productAndServiceFeeListUseCase: ProductAndServiceFeeListUseCase,
) : GFBaseViewModel()
