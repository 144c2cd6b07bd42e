/*
 * Supplies the success page with its exchange result, read once at construction from the
 * navigation arguments in the SavedStateHandle that Hilt injects. Construction throws if the
 * result is missing or null.
 */
package com.dorvano.finance.fx.ui.successpage

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FXSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {
    private val args = FXSuccessFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val result: ExchangeResultModel = args.result
}
